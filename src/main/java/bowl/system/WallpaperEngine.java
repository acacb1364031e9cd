/*
 * Engine that drives the wallpaper. drawFrame draws the shared Screen's scene onto the surface and
 * posts DrawLoopRunnable after 10 ms; that runnable updates the model and calls drawFrame again.
 * Becoming visible or a surface change starts the loop, and hiding or destruction removes the
 * pending tick. Touches retarget every fish as the app's touch handler does.
 */
package bowl.system;

import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import bowl.model.Fish;

class WallpaperEngine extends WallpaperService.Engine
	{
	    final Wallpaper wallpaper;
	    
	    int height;
	    int width;
	    float xOffset;
	    
		Runnable drawLoop = new DrawLoopRunnable(this);


		WallpaperEngine(final Wallpaper wallpaper) {
		    wallpaper.super();
		    this.wallpaper = wallpaper;
		}
		
		final void drawFrame() 
		{
		    Canvas canvas = null;
		    try 
		    {
		        canvas = getSurfaceHolder().lockCanvas();
		        if (canvas != null)
		        {
		        	// These make getViewWidth and getViewHeight return the surface size instead of
		        	// the view's own size.
		        	wallpaper.screen.fixedHeight=this.height;
		        	wallpaper.screen.fixedWidth=this.width;
		        	
		        	wallpaper.screen.drawScene(canvas);
		        }
		    }  
		    finally 
		    {
		        // Unlocking in finally releases the surface even if drawing throws.
		        if (canvas != null)
		            getSurfaceHolder().unlockCanvasAndPost(canvas);
		    }
		    
		    // Removing first leaves at most one pending tick, so drawFrame calls from visibility
		    // or surface changes add no extra loops.
		    wallpaper.handler.removeCallbacks(drawLoop);
		    
		 
		    wallpaper.handler.postDelayed(drawLoop, 10);
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
		    super.onCreate(surfaceHolder);
		    // Touches reach onTouchEvent only once they are enabled.
		    setTouchEventsEnabled(true);
		}
	 
		
		@Override
		public void onDestroy() {
		    super.onDestroy();
		    wallpaper.handler.removeCallbacks(drawLoop);
		}
	 
		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		    super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
		    this.xOffset = xOffset;
		}
	 
		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		    super.onSurfaceChanged(holder, format, width, height);
		    this.width = width;
		    this.height = height;
		    drawFrame();
		}
	 
		@Override
		public void onTouchEvent(MotionEvent event) {
			
			if (wallpaper.screen.tank.fishes !=null){
			for (Fish f : wallpaper.screen.tank.fishes)
			{
				// Normalised by the surface size set in drawFrame, giving the 0..1 targets Fish
				// expects.
				float x = event.getX() / wallpaper.screen.getViewWidth();
				float y = event.getY() / wallpaper.screen.getViewHeight();
				
				f.targetX = x;
				f.targetY = y;
				
				f.targetScale = 1.0f;
				f.seeking = true;
			}
			}
			
		}
	 
		@Override
		public void onVisibilityChanged(boolean visible) {
		    if (visible) {
		        drawFrame();
		    } else {
		    	wallpaper.handler.removeCallbacks(drawLoop);
		    }
		}
	}
