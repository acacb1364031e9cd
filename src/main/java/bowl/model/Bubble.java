/*
 * Pooled bubble sprite that rises while active, in 0..1 coordinates, and is drawn centred on its
 * scaled canvas point.
 */
package bowl.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Bubble extends Sprite {

	public boolean active;
	Bitmap bitmap;
	public float riseSpeed;
	
	public Bubble(Bitmap bitmap) {
		this.bitmap = bitmap;
		
		riseSpeed = -0.02f;
	}
	
	public void update(){
		
		y+=riseSpeed;
		
		// Going past the top frees this bubble for reuse by Fish.releaseBubble.
		if (y < 0.0f)
			active = false;
	}
	
	public void draw(Canvas canvas){
		if(active){
			float globalX = (x * canvas.getWidth());
			float globalY = (y *canvas.getHeight());
			
			canvas.drawBitmap(bitmap, globalX-bitmap.getWidth()/2,globalY-bitmap.getHeight()/2, null);
		
		}
	}
}
