/*
 * A food pellet in a pool list. Each Food adds itself to the shared list when constructed.
 * dropFood activates the first inactive pellet near the top centre. update sinks active pellets
 * with a small random sideways drift until they pass the bottom, and draw renders them rotated.
 */
package bowl.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public class Food extends Sprite {

	public boolean active = false;
	Bitmap bitmap;
	Tank tank;
	
	private List foods;
	public float fallSpeed;
	public double rotation; 
	
	public Food(List foods, Bitmap bitmap, Tank tank) {
		this.bitmap = bitmap;
		this.foods = foods;
		this.foods.add(this);
		this.tank = tank;
		rotation = Math.random();
		active=false;
	}

	/**
	 * Works on the whole pool, not on this instance, and does nothing when every pellet is active.
	 * x lands in 0.4..0.6 and fallSpeed in 0.0005..0.0006 per update.
	 */
	public void dropFood() {
		for (Iterator iterator = foods.iterator(); iterator.hasNext();) {
			Food f = (Food) iterator.next();
			
			if (f.active) continue;
			
			f.y = 0.1f;
			f.x = (float) (Math.random() / 10.0 * (Math.random() < 0.5 ? -1 : 1) + 0.5);
			f.fallSpeed = (float) (0.0005 + Math.random() / 10000.0);
			f.active = true;

			break; //just got one
			
		}
	}
	
	public void draw(Canvas canvas){
		if(active){
			
			int globalX = (int)(x * canvas.getWidth());
			int globalY = (int)(y *canvas.getHeight());
			
			final RectF sourceRect = new RectF(0, 0, bitmap.getWidth(),bitmap.getHeight());	
			
			// The target rect is half the bitmap size, shifted back by a quarter of the width on
			// both axes so the pellet sits around its point.
			final RectF destRect = new RectF(globalX-bitmap.getWidth()/4,globalY-bitmap.getWidth()/4,globalX +(bitmap.getWidth()/2)-bitmap.getWidth()/4,
					globalY+(bitmap.getHeight()/2)-bitmap.getWidth()/4);
	
			final Matrix matrix = new Matrix();
			matrix.setRectToRect(sourceRect, destRect, Matrix.ScaleToFit.CENTER);
			
			// The angle in degrees grows with screen position plus a per-pellet random offset, so
			// pellets turn as they fall.
			matrix.preRotate((float)(globalX+globalY+(rotation*360)));
			canvas.drawBitmap(bitmap, matrix, null);
		}
	}
	public void update(){
		
		if(active){
			y+=fallSpeed;
			Log.d("xx", y + " " + fallSpeed + " " + x + " ");
			
			float drift = (float) (Math.random()*0.0003);
			x+= (Math.random() > 0.5 ? -1:1) * drift;
			
			if (y > 1f){
				active=false;
			}
		}
	}
}
