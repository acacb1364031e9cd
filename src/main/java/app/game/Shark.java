/*
 * Shark hazard that swims left at its own speed while scrolling against the bowl's velocity. Draw
 * respawns it at an edge once it is more than one sprite size off screen, renders it partly
 * transparent and tests a smaller box against the bowl. A hit plays a sound and, during play,
 * starts the ending sequence.
 */
package app.game;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import app.graphics.GameAssets;
import app.audio.SoundPlayer;

import bowl.system.R;

/**
 * Shark entity.
 * 
 */
public class Shark {

	/** The center co-ordinate of the shark. */
    public float posX, posY;

    /** Speed of the shark. */
    public float speed;

    /** Is the shark active?. */
    public boolean active;
    
    public Shark() {
    	// Speed lies in [1, 4) and stays fixed for each shark.
    	this.speed = (float)(1.0+(Math.random()*3));
	}
	
    /**
     * Update shark.
     * 
	 * @param dt
	 *            time since last frame
     */
    public void update(double dt) {
        
    	if (active) {
	    	// Leftward motion is 3.1*speed per unit of dt, e.g. speed 2 and dt 1 move it 6.2 left,
	    	// before the bowl scroll is applied.
	    	posX -= 3.1 * dt * speed;
	    	
	    	posX -= GameAssets.scene.bowl.velX;
	    	posY -= GameAssets.scene.bowl.velY;
    	}
    }

    /**
     * Draw shark.
     * 
     * @param canvas canvas to draw on
     */
    public void draw(Canvas canvas) {
    	
		if (posX<-GameAssets.shark.getWidth() ||
			posY<-GameAssets.shark.getHeight() ||
			posX>canvas.getWidth()+GameAssets.shark.getWidth() ||
			posY>canvas.getHeight()+GameAssets.shark.getHeight()) {
		
			active = false;
		} 
		
		if (!active) {
			// put into any corner
			int corner = (int) (Math.random() * 4);
			if (corner == 0) {
				posX = -GameAssets.shark.getWidth();
				posY = (float) (Math.random() * canvas.getHeight());
			}
			if (corner == 1) {
				posX = canvas.getWidth() + GameAssets.shark.getWidth();
				posY = (float) (Math.random() * canvas.getHeight());
			}
			if (corner == 2) {
				posX = (float) (Math.random() * canvas.getWidth());
				posY = -GameAssets.shark.getHeight();
			}
			if (corner == 3) {
				posX = (float) (Math.random() * canvas.getWidth());
				posY = canvas.getHeight()+GameAssets.shark.getHeight();
			}

			// Every spawn position is logged under the "shark" tag.
			Log.d("shark", "span shark @"+posX+","+posY);
			
			active = true;
		}
		if (active) {
			// scale change
	        RectF bounds = new RectF();
	        // The sprite rectangle is 594 by 216 scale units and reaches 108 left but 486 right of
	        // posX, so posX lies near its left end.
	        bounds.left = posX - 108 * GameAssets.scale;
	        bounds.top = posY - 108 * GameAssets.scale;
	        bounds.right = posX + 486 * GameAssets.scale;
	        bounds.bottom = posY + 108 * GameAssets.scale;

	        Rect source = new Rect(0, 0,
	        		GameAssets.shark.getWidth(),
	        		GameAssets.shark.getHeight());

	        Paint paint = new Paint();
	        paint.setAlpha(180);
	        canvas.drawBitmap(GameAssets.shark, source, bounds, paint);
	        
	        // The hit box is 315 by 100 units, from 70 left to 245 right of posX, leaving out the
	        // sprite's outer margins.
	        bounds.left = posX - 70 * GameAssets.scale;
	        bounds.top = posY - 50 * GameAssets.scale;
	        bounds.right = posX + 245 * GameAssets.scale;
	        bounds.bottom = posY + 50 * GameAssets.scale;

	        if (GameAssets.scene.bowl.bounds!=null && RectF.intersects(GameAssets.scene.bowl.bounds, bounds)) {
		       	 
	        	active = false;
	        	
	        	SoundPlayer.play(R.raw.ouch);
	        	
	            // As with jellyfish, only a hit during GAME sets the fade to 255 and switches to
	            // ENDSEQ.
	            if (GameAssets.scene.state==GameState.GAME) {
	            	GameAssets.scene.fade = 255;
	            	GameAssets.scene.state= GameState.ENDSEQ;
	            }
	        }
		}
    }
}
