/*
 * Holds the fish, food and bubble pools and draws the bowl backdrop chosen by Settings.bowlType,
 * sized from the canvas and widened by fixed pixel margins.
 */
package bowl.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import bowl.system.Screen;
import bowl.system.Settings;

import java.util.List;
import java.util.Vector;

public class Tank {
	public Tank(){
		fishes = new Vector<Fish>();	
		foods = new Vector<Food>();
		bubbles = new Vector<Bubble>();
	}
	
	public List<Fish> fishes;
	public List<Food> foods;
	public List<Bubble> bubbles;
	
	Bitmap backdrop;
	Rect sourceRect;
	public Rect destRect;
	
	public void drawBackdrop(Canvas canvas){
		// Type 2 draws no bowl; type 1 uses the black bowl, and any other value uses the white
		// one.
		if (Settings.bowlType == 2) return;
		
		backdrop = Screen.bowlBitmap;
		if (Settings.bowlType == 1) backdrop = Screen.blackBowlBitmap;
		
		sourceRect = new Rect(0, 0, backdrop.getWidth(),backdrop.getHeight());
		
		float cw = canvas.getWidth();
		float ch = canvas.getHeight();
	
		// Portrait derives the rect from canvas width and the bitmap's height/width ratio,
		// landscape from height; the two tests are complementary, so destRect is always set.
		if (cw <= ch )
		{
			float propScale = (float)backdrop.getHeight()/(float)backdrop.getWidth();	
			destRect=new Rect(0,(int)(ch-(ch*propScale)),(int)cw,(int)(ch*propScale));
		}
		
		if (ch < cw ){
			
			float propScale = (float)backdrop.getWidth()/(float)backdrop.getHeight();
			
			destRect=new Rect((int)(cw-(cw/propScale)),0,(int)(cw/propScale),(int)(ch));
		}
	
		
		// Fixed pixel amounts, not scaled to the canvas, so the bowl spills past the edges by the
		// same margin on every screen.
		destRect.left-=260;
		destRect.top-=230;
		destRect.right+=260;
		destRect.bottom+=350;
		
		canvas.drawBitmap(backdrop, sourceRect, destRect, null); 
	}
	
}
