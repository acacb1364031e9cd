package app.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import app.graphics.GameAssets;

/**
 * Player bowl.
 * 
 */
public class Bowl {

	/** Player position. */
    public float posX, posY;

    /** Player velocity. */
    public float velX, velY;

    /** Player input. */
    public float inputX, inputY;

    float wobble = 1;
    
    /** Player bounds are used for collision detections. */
    public RectF bounds;
    
    /** Red flash countdown. */
    public float redFlash = 0;
    
    /** White flash countdown. */
    public float whiteFlash;
    
    /** Tilt factor. */
    public float tilt = 0.0f;
    
    /** Unit matrix. */
    Matrix identityMatrix = new Matrix();
    
    /** Current image. */
    public Bitmap image = GameAssets.goldfish;

    /**
     * Upate bowl.
     * 
	 * @param dt
	 *            time since last frame
     */
    public void update(double dt) {
    	
    	// Tilt grows by the input size, capped at 2, times 0.4 per second of dt. It only ever
    	// increases and never wraps. Example: inputX=-3, dt=0.5 gives 2*0.1*2=0.4.
    	tilt += ((inputX<0)?Math.min(2,-inputX):Math.min(2,inputX))*(dt*0.2)*2;
    	
        // Velocity is a per-frame displacement, not a rate. Entities subtract it to scroll with
        // the world, so it must be set before they update.
        velX = inputX*(float)dt*25;
        posX += velX;

        velY = inputY*(float)dt*25;
        posY += velY;
        
        // The wobble swings between -1 and 1 as posX changes, one full cycle every 400*pi units of
        // posX. draw() shifts the bowl by up to 100 pixels with it.
        wobble = (float)Math.sin(posX/200.0);
        
        // Both flashes fade from 1 to 0 over 5 seconds of dt and keep going negative. draw() only
        // shows them while above 0.
        redFlash -= dt*0.2;
        whiteFlash -= dt*0.2;
        
    }

    /**
     * Set user input.
     * 
	 * @param x
	 *            moving in the horizontle direction
	 * @param y
	 *            moving in the vertical direction
     */
    public void setInput(float x, float y) {

    	// check for new game
    	if (GameState.GAMEOVER==GameAssets.scene.state) {
    		// The bowl is reset only on the first input after game over. Score and state are
    		// restarted through the shared GameAssets.scene.
    		posX = 0;
    		posY = 0;
    		
    		GameAssets.scene.score=0;
    		
    		GameAssets.scene.state = GameState.GAME;
    	}
    	
    	inputX = x;
    	
        // Inputs between -0.1 and 0.1 are pushed out to plus or minus 0.1, so any nonzero tilt
        // still moves. Exactly 0 stays 0.
        if (inputX > -0.1f && inputX < 0.1f) {
       	
	        if (inputX < 0) inputX = -0.1f;
	       
	        if (inputX > 0) inputX = 0.1f;
        }
        
    	inputY = y;
    	
        // The vertical input gets the same minimum magnitude of 0.1 as the horizontal one.
        if (inputY > -0.1f && inputY < 0.1f) {
       	
	        if (inputY < 0) inputY = -0.1f;
	       
	        if (inputY > 0) inputY = 0.1f;
        }
    }
    
    /**
     * Draw bowl.
     * 
     * @param canvas canvas to draw on
     */
    public void draw(Canvas canvas) {                            

        Rect source = new Rect(0, 0,
        		GameAssets.goldfish.getWidth(),
        		GameAssets.goldfish.getHeight());
        
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        
        // The screen position follows only the wobble, not posX or posY. Moving the world makes
        // the other entities appear to move instead.
        float x = w/2+wobble*100;
        float y = h/2;
        
        // The bounds span half the goldfish bitmap, centred on x,y. Food, sharks and jellyfish
        // read this rectangle for collisions, and it stays null until the first draw.
        bounds = new RectF(x-GameAssets.goldfish.getWidth()/4, y-GameAssets.goldfish.getHeight()/4,
        		x+GameAssets.goldfish.getWidth()/4, y+GameAssets.goldfish.getHeight()/4);
        
        // Moving right mirrors the canvas horizontally. The translate brings the mirrored image
        // back into view.
        if (velX > 0) {
        	
        	Matrix m = new Matrix();
        	m.setScale(-1, 1);
        	m.postTranslate(canvas.getWidth()+wobble*190, 50);
        	canvas.setMatrix(m);
        }
        
        Paint paint = new Paint();
        paint.setAlpha(180);
        canvas.drawBitmap(image, source, bounds, paint);

        // The matrix is reset so the flashes and anything drawn later are not mirrored.
        canvas.setMatrix(identityMatrix);
        
        // flashes
        if (redFlash>0.0f) {
	        paint = new Paint();
	        // The colour and alpha shrink with the countdown. Example: redFlash=0.5 gives red 127,
	        // alpha 100 and radius 60.
	        paint.setColor(Color.rgb((int) (redFlash*255), 0, 0));
	        paint.setAlpha((int)(redFlash*200));
	        canvas.drawCircle(x, y, redFlash*120, paint);
        }        
        if (whiteFlash>0.0f) {
	        paint = new Paint();
	        int maxwhite = (int) (whiteFlash*255);
	        
	        paint.setColor(Color.rgb(maxwhite, maxwhite, maxwhite));
	        paint.setAlpha((int) (whiteFlash*200));
	        canvas.drawCircle(x, y, whiteFlash*120, paint);
    	}
    }
}
