/*
 * Draws a bitmap repeated across the whole canvas, shifted by a scroll offset taken from x and y.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

public class TiledBackground {
	public static void drawTiled(float x, float y, float w, float h, Bitmap bmp, Canvas c){
		int height = bmp.getHeight();
		int width = bmp.getWidth();
		
		// For example, x=1.5, w=200 and width=128 give 300%128, so the tiles shift left by 44
		// pixels.
		float offX = x*w%width;
		float offY = y*h%height;
		
		Rect src = new Rect(0,0,width,height);
		
		for(int u=-width;u<c.getWidth()+width;u+=width)
			for(int v=-height;v<c.getHeight()+height;v+=height)
				c.drawBitmap(bmp, src, new RectF(u-offX,v-offY,u+width-offX,v+height-offY), null);
	}
}
