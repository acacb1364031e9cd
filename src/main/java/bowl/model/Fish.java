/*
 * A fish sprite that steers in the tank's 0..1 coordinate space. update picks or follows a target
 * (random wander points, the nearest active food, or points set by touch handlers), turns the
 * remaining distance into velocities and bounces off the edges. draw maps position and scale to
 * pixels and mirrors the bitmap by swimming direction after a delay. update and draw share
 * velocityX and flipTimer: draw's flip depends on update counting flipTimer down.
 */
package bowl.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

public class Fish extends Sprite {
	public Fish(Tank tank, Bitmap bitmap) {
		this.tank = tank;
		this.bitmap = bitmap;
		alive = true;
		
		this.x = (float) Math.random();
		this.y = (float) Math.random();
		this.scale = (float) Math.random();
	}

	public Tank tank;
	public Bitmap bitmap;
	public boolean alive;

	public float targetX = 0.5f;
	public float targetY = 0.5f;
	public float targetScale = 0.5f;

	public boolean seeking = true;

	public float velocityX = 0.002f;
	public float velocityY = 0.001f;
	public float velocityScale = 0.001f;

	/**
	 * Reuses the first inactive bubble in the tank's shared pool at this fish's position; if every
	 * bubble is active, nothing is released.
	 */
	private void releaseBubble() {
		for (Bubble b : tank.bubbles) {
			if (b.active) continue;
			
			Log.d("bubble", "new bubble  @" + x + "," + y);
			b.x = x;
			b.y = y;
			b.active = true;
			break;
		}
		
		
	}

	/**
	 * Linear scan over active food by Euclidean distance. The value -1 means no candidate yet, so
	 * the first active food is taken and later ones replace it only when strictly closer. Returns
	 * null when no food is active.
	 */
	public Food findNearestFood(){
		Food result = null;
		double resultDistance = -1;
		
		for (Food f: tank.foods)
		{
			if (!f.active)continue;
			
			double distance = Math.sqrt( Math.pow(f.x-x,2)+Math.pow(f.y-y,2));
			
			if (resultDistance ==-1|| resultDistance > distance){
				result = f;
				resultDistance = distance;
			}
		}
		
		return result;
	}
	
	public void draw(Canvas canvas,float scaleOverride) {
		final RectF sourceRect = new RectF(0, 0, bitmap.getWidth(),
				bitmap.getHeight());

		float globalX = (x * canvas.getWidth()) - 20;
		// scaleOverride is added in 0..1 units, so 0.1 moves the fish down by a tenth of the
		// canvas height.
		float globalY = ((y + scaleOverride) * canvas.getHeight())
				- bitmap.getHeight() / 2;

		// The 0.1 keeps a fish visible as scale nears 0; scale 0.5 draws the bitmap at 0.6 of its
		// size.
		float globalScaleX = scale + 0.1f;

		final RectF destRect = new RectF(globalX, globalY, globalX
				+ (bitmap.getWidth() * globalScaleX), globalY
				+ bitmap.getHeight() * globalScaleX);

 		final Matrix matrix = new Matrix();
		matrix.setRectToRect(sourceRect, destRect, Matrix.ScaleToFit.FILL);
		
		
		if (velocityX > 0)
			direction = -1.0f;
		if (velocityX <= 0)
			direction = 1.0f;
		
		
		if (direction !=lastDirection) {
			// direction changed: restart the flip timer
			flipTimer = 10f;
		}

		// mirror the fish only once the flip timer has run out
		if (flipTimer < 0)
		{
			float horizontalFlip = 1f;
			if (velocityX > 0)
				horizontalFlip = -1f;
			if (velocityX <= 0)
				horizontalFlip = 1f;
			
			// preScale applies in source-bitmap coordinates, so the pivot at half the bitmap width
			// mirrors the fish about its own centre before the rect mapping.
			matrix.preScale(horizontalFlip, 1f, bitmap.getWidth() / 2f, 0f);			
		}
		
		// Recorded after the check so the next draw can detect a change of direction.
		if (velocityX > 0)
			lastDirection = -1.0f;
		if (velocityX <= 0)
			lastDirection = 1.0f;
		

		Paint paint = new Paint();
		paint.setAlpha(230);

		canvas.drawBitmap(bitmap, matrix, paint);
	}
	
	/**
	 * update subtracts 0.5 per call and a direction change resets it to 10, so the mirror appears
	 * about 20 updates (10 / 0.5) after turning.
	 */
	float flipTimer = 0.0f;
	float direction = 0.0f;
	float lastDirection = 0.0f;
	

	/**
	 * Distance in position only, scale ignored; 0.04 is in normalised units.
	 */
	boolean isNearTarget() {
		return Math.sqrt(Math.pow(targetX - x, 2) + Math.pow(targetY - y, 2)) < 0.04;
	}

	public void update() {
		if (!alive)
			return;

		flipTimer-=0.5f;
		
		if (Math.random() < 0.02)
			releaseBubble();
		
		if (seeking) {
			// Reaching a target picks a new random one, so a seeking fish keeps wandering.
			if (isNearTarget()) {
				targetX = (float) Math.random();
				targetY = (float) Math.random();
				targetScale = 0.3f;
			}

			if (!isNearTarget()) {

				float dX = targetX - x;
				float dY = targetY - y;
				float dS = targetScale - scale;
				
				// Horizontal speed closes 1/20 of the gap per update, vertical and scale 1/100. A
				// gap of 0.5 in both axes gives velocityX 0.025 and velocityY 0.005, and the
				// approach slows as the gap shrinks.
				velocityX = dX/20;
				velocityY = dY/100;
				velocityScale = dS/100;
			
			}
			
			// Food replaces the target after velocities were computed, so the new target steers
			// from the next update on. A fish within 0.04 of the pellet deactivates it.
			Food f = findNearestFood();
			
			if (f!= null){
				targetX = f.x;
				targetY = f.y;
				targetScale = 0.5f;
				if (isNearTarget()) f.active =false;
			}
			
		}

		if (!seeking) {
			// Without seeking, each velocity takes a random nudge of up to 0.0001 in either
			// direction.
			velocityX += ((Math.random() > 0.5) ? -1 : 1) * (Math.random() * 0.0001);
			velocityY += ((Math.random() > 0.5) ? -1 : 1) * (Math.random() * 0.0001);
			velocityScale += ((Math.random() > 0.5) ? -1 : 1)
					* (Math.random() * 0.0001);
		}

		x += velocityX;
		y += velocityY;

		scale += velocityScale;

		// Bouncing reverses velocity without clamping, so values can pass slightly beyond 0 or 1
		// before turning back.
		if (scale < 0f || scale > 1f)
			velocityScale *= -1f;

		if (x < 0 || x > 1)
			velocityX *= -1;
		if (y < 0 || y > 1)
			velocityY *= -1;
	}
}
