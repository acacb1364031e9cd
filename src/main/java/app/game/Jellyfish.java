/*
 * Jellyfish hazard that scrolls against the bowl's velocity and also sinks at its own speed. Draw
 * respawns it at an edge once it is more than one sprite size off screen, then renders a large
 * sprite but tests only a small central box against the bowl. A hit plays a sound and, during
 * play, starts the ending sequence.
 */
package app.game;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import app.graphics.GameAssets;
import app.audio.SoundPlayer;

import bowl.system.R;

/**
 * Jellyfish entity.
 * 
 */
public class Jellyfish {

    public float posX, posY;

    public float speed;

    public boolean active;
    
    public Jellyfish() {
    	// Speed lies in [1, 11) and stays fixed for the instance, so the twenty jellyfish sink at
    	// different rates.
    	this.speed = (float)(1.0+(Math.random()*10));
	}
	
    /**
     * Update jellyfish.
     * 
	 * @param dt
	 *            time since last frame
     */
    public void update(double dt) {
        
    	if (active) {
	    	posX -= GameAssets.scene.bowl.velX;
	    	// Subtracting (velY - speed*dt) adds speed*dt, moving it down the canvas; e.g. speed
	    	// 5, dt 1 and velY 0 raise posY by 5.
	    	posY -= (GameAssets.scene.bowl.velY-speed*dt);
    	}
    }
    
    /**
     * Draw jellyfish.
     * 
     * @param canvas
     *            canvas to draw on
     */
    public void draw(Canvas canvas) {

		if (posX<-GameAssets.wire.getWidth() ||
			posY<-GameAssets.wire.getHeight() ||
			posX>canvas.getWidth()+GameAssets.wire.getWidth() ||
			posY>canvas.getHeight()+GameAssets.wire.getHeight()) {
		
			active = false;
		} 
		
		
		// Spawn points sit exactly on the off-screen margin, which the strict comparisons above
		// don't count as outside, so a fresh jellyfish is not dropped at once.
		if (!active) {
			// put into any corner
			int corner = (int) (Math.random() * 4);
			if (corner == 0) {
				posX = -GameAssets.wire.getWidth();
				posY = (float) (Math.random() * canvas.getHeight());
			}
			if (corner == 1) {
				posX = canvas.getWidth() + GameAssets.wire.getWidth();
				posY = (float) (Math.random() * canvas.getHeight());
			}
			if (corner == 2) {
				posX = (float) (Math.random() * canvas.getWidth());
				posY = -GameAssets.wire.getHeight();
			}
			if (corner == 3) {
				posX = (float) (Math.random() * canvas.getWidth());
				posY = canvas.getHeight()+GameAssets.wire.getHeight();
			}

			active = true;
		}
		if (active) {
			// scale change
	        RectF bounds = new RectF();
	        bounds.left = posX - 84 * GameAssets.scale;
	        bounds.top = posY - 84 * GameAssets.scale;
	        bounds.right = posX + 84 * GameAssets.scale;
	        bounds.bottom = posY + 84 * GameAssets.scale;

	        Rect source = new Rect(0, 0,
	        		GameAssets.wire.getWidth(),
	        		GameAssets.wire.getHeight());

	        canvas.drawBitmap(GameAssets.wire, source, bounds, null);
	        
	        // The same rectangle is shrunk to a 14 by 14 scale-unit hit box around the center, so
	        // only the core of the 168-unit sprite hurts.
	        bounds.left = posX - 7 * GameAssets.scale;
	        bounds.top = posY - 7 * GameAssets.scale;
	        bounds.right = posX + 7 * GameAssets.scale;
	        bounds.bottom = posY + 7 * GameAssets.scale;

	        if (GameAssets.scene.bowl.bounds!=null 
	       		 && RectF.intersects(GameAssets.scene.bowl.bounds, bounds)) {
	       	 
	        	active = false;
	       	 
	        	SoundPlayer.play(R.raw.ouch);
	        	
	            // Only a hit during GAME sets the fade and ENDSEQ; in other states the jellyfish
	            // is just removed.
	            if (GameAssets.scene.state==GameState.GAME) {
	            	GameAssets.scene.fade = 255;
	            	GameAssets.scene.state= GameState.ENDSEQ;
	            }
	        }
		}
    }
}
