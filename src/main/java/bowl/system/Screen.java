/*
 * View that owns the tank. Its constructor decodes every bitmap into static fields and fills the
 * pools. onDraw updates bubbles, food and the first fishCount + 1 fish, draws the scene and
 * invalidates itself to keep animating. WallpaperEngine calls drawScene on its own canvas, with
 * fixedWidth and fixedHeight standing for the view size. The static bitmaps are also read by Tank,
 * so each new Screen replaces them for every user.
 */
package bowl.system;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import bowl.model.Bubble;
import bowl.model.Fish;
import bowl.model.Food;
import bowl.model.Tank;

public class Screen extends View {

	public static Bitmap[] fishBitmaps;
	public static Bitmap bowlBitmap;
	public static Bitmap blackBowlBitmap;
	public static Bitmap foodBitmap;
	public static Bitmap bubbleBitmap;
	public static Bitmap plantBitmap;
	public static Bitmap rockBitmap;
	
	Paint paint = new Paint();
	public Tank tank;
	/**
	 * Zero means use the view's own size; WallpaperEngine sets them to its surface size.
	 */
	public int fixedWidth,fixedHeight;
	
	
	/**
	 * Set by Main; FeedTouchListener invokes it directly.
	 */
	public Handler.Callback messageCallback;
	
	public Screen(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadBitmaps();
		
	}
	
	public Screen(Context context) {
		super(context);
		loadBitmaps();
	}

	private void loadBitmaps() {
		
		fishBitmaps = new Bitmap[2];
		
		fishBitmaps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.goldfish);
		fishBitmaps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.goldfish2);
		
		foodBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.food1);
		bubbleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bubble);
		rockBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rock);
		plantBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.plant);
		
		bowlBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bowl);
		blackBowlBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bowlblack);
		
			
		tank = new Tank();
		
		// Ten fish are always created; Settings.fishCount only limits how many are updated and
		// drawn, so it stays within 0..9.
		for (int i = 0; i < 10;i++)
			tank.fishes.add(new Fish(tank,fishBitmaps[i % 2]));
		
		// The Food constructor adds itself to tank.foods, so the result needs no storing here.
		for (int i = 0; i < 20;i++)
			new Food(tank.foods, foodBitmap,tank);
		
		for (int i = 0; i < 10;i++)
			tank.bubbles.add(new Bubble(bubbleBitmap));
	}
	
	
	private void drawBubbles(Canvas canvas) {
		for (Bubble b: tank.bubbles)
			b.draw(canvas);
	}

	public int getViewWidth(){
		if (fixedWidth > 0) return fixedWidth;
		return getWidth();
	}
	
	void drawFoods(Canvas canvas) {
		for (Food f: tank.foods)
			f.draw(canvas);
	}
	
	public int getViewHeight(){
		if (fixedHeight > 0) return fixedHeight;
		return getHeight();
	}

	public void drawScene(Canvas canvas)
	{
		// Layer order: colour fill, bowl, food, bubbles, stone and plant, then fish on top.
		canvas.drawColor(Settings.bowlColor);
		tank.drawBackdrop(canvas);
		
		drawFoods(canvas);
		drawBubbles(canvas);

		paint.setAlpha(200);
		
		if(Settings.showStone)
			canvas.drawBitmap(rockBitmap, 140, canvas.getHeight() - rockBitmap.getHeight(), paint);

		
        if (Settings.showPlant)
			canvas.drawBitmap(plantBitmap,	 -20,   canvas.getHeight()-plantBitmap.getHeight() + 140, paint);

		
		float startingScaleOverride = 0.0f;
		
		int currentIndex = 0;
		for (Fish f : tank.fishes) {
			f.draw(canvas,startingScaleOverride);
			
			// Each seeking fish pushes every later fish 0.1 canvas heights lower; with three
			// seeking fish the third is drawn 0.2 below its y.
			if (f.seeking) startingScaleOverride+=0.1;
			
			currentIndex++;
			if (currentIndex > Settings.fishCount) break;
		}
	}

	
	
	@Override
	protected void onDraw(Canvas canvas) {
		
		// The model steps once per onDraw, so the animation speed follows the frame rate.
		for (Bubble b: tank.bubbles)
			b.update();
		
		for (Food o: tank.foods)
			o.update();
		
		
		int currentIndex = 0;
		for (Fish f : tank.fishes) {
			f.update();
			
			currentIndex++;
			if (currentIndex > Settings.fishCount) break;
		}

		drawScene(canvas);
		
		// invalidate schedules another onDraw, forming a continuous loop; the 10 ms sleep runs on
		// the UI thread and paces it.
		invalidate();
		
		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {		
			e.printStackTrace();
		}
	}
}
