/*
 * Food pickup that drifts against the bowl's velocity, so the world seems to scroll while the bowl
 * stays near screen center. Scene calls update to move it and draw to respawn it, render it and
 * test it against the bowl's bounds. Eating it adds a point, sets the bowl's white flash and plays
 * a sound.
 */
package app.game;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import app.graphics.GameAssets;
import app.audio.SoundPlayer;

import bowl.system.R;

/**
 * Food entity.
 * 
 */
public class Food {

    public float posX, posY;

    /**
     * False means the next draw respawns this item at a screen edge; new instances start false, so
     * their first draw always spawns them.
     */
    public boolean active;
    
    /**
     * Update food.
     * 
	 * @param dt
	 *            time since last frame
     */

    public void update(double dt) {
        
    	if (active) {
	    	posX -= GameAssets.scene.bowl.velX;
	    	posY -= GameAssets.scene.bowl.velY;
    	}
    }
    
    /**
     * Draw food.
     * 
     * @param canvas
     *            canvas to draw on
     */
    public void draw(Canvas canvas) {

		if (posX<-GameAssets.food.getWidth() ||
			posY<-GameAssets.food.getWidth() ||
			posX>canvas.getWidth()+GameAssets.food.getWidth() ||
			posY>canvas.getHeight()+GameAssets.food.getHeight()) {
		
			active = false;
		} 
		
		
		// The choice is uniform over 0 to 3, and each value puts the item just past one edge at a
		// random point along that edge.
		if (!active) {
			// put into any corner
			int corner = (int) (Math.random() * 4);
			if (corner == 0) {
				posX = -GameAssets.food.getWidth();
				posY = (float) (Math.random() * canvas.getHeight());
			}
			if (corner == 1) {
				posX = canvas.getWidth() + GameAssets.food.getWidth();
				posY = (float) (Math.random() * canvas.getHeight());
			}
			if (corner == 2) {
				posX = (float) (Math.random() * canvas.getWidth());
				posY = -GameAssets.food.getHeight();
			}
			if (corner == 3) {
				posX = (float) (Math.random() * canvas.getWidth());
				posY = canvas.getHeight()+GameAssets.food.getHeight();
			}

			active = true;
		}
		if (active) {
			// scale change
	        RectF bounds = new RectF();
	        bounds.left = posX - 24 * GameAssets.scale;
	        bounds.top = posY - 24 * GameAssets.scale;
	        bounds.right = posX + 24 * GameAssets.scale;
	        bounds.bottom = posY + 24 * GameAssets.scale;

	        Rect source = new Rect(0, 0,
	        		GameAssets.food.getWidth(),
	        		GameAssets.food.getHeight());

	        canvas.drawBitmap(GameAssets.food, source, bounds, null);
	        
	        // The bowl's bounds stay null until the bowl has been drawn once; after a hit, the
	        // cleared flag makes the next draw respawn the food.
	        if (GameAssets.scene.bowl.bounds!=null 
	       		 && RectF.intersects(GameAssets.scene.bowl.bounds, bounds)) {
	        	
	        	active = false;
	       	 
	        	GameAssets.scene.score++;
	            GameAssets.scene.bowl.whiteFlash = 1;
	            
	       	 	SoundPlayer.play(R.raw.nom);
	        }
        }
    }
}
