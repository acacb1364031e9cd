/*
 * Runs the Wallpaper service and its WallpaperEngine under Robolectric. Saved Settings are loaded
 * when the engine is made, and a surface change draws a frame. The engine's drawLoop stays posted
 * on the service's handler while the wallpaper is visible, moving the fish each time the looper
 * runs, and it is removed when the wallpaper is hidden or destroyed. Touches on the engine set
 * fish targets as fractions of the surface.
 */
package bowl.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import bowl.model.Fish;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	@Test
	public void engineDrawsLoopsWhileVisibleAndTakesTouches() {
		Wallpaper wallpaper = Robolectric.setupService(Wallpaper.class);
		Settings.fishCount = 5;
		// fishCount 5 is saved and then cleared, so reading 5 again proves that onCreateEngine
		// loads the saved settings.
		Settings.save(wallpaper);
		Settings.fishCount = 0;
		WallpaperEngine engine = (WallpaperEngine) wallpaper.onCreateEngine();
		assertEquals(5, Settings.fishCount);

		SurfaceHolder holder = engine.getSurfaceHolder();
		engine.onCreate(holder);
		// The wallpaper host allows drawing once it has attached a surface; Robolectric attaches
		// none.
		ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 400, 800);

		String frame = shadowOf(holder.getSurface().lockCanvas(null)).getDescription();
		// A fishCount of 5 draws six goldfish, one more than the count.
		assertEquals(6, frame.split("drawable/goldfish").length - 1);
		assertTrue(wallpaper.handler.hasCallbacks(engine.drawLoop));

		Fish fish = wallpaper.screen.tank.fishes.get(0);
		float x = fish.x;
		// Running the main looper for 10 ms runs the posted loop, which moves the fish and posts
		// itself again.
		ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
		assertNotEquals(x, fish.x);
		assertTrue(wallpaper.handler.hasCallbacks(engine.drawLoop));

		engine.onVisibilityChanged(false);
		assertFalse(wallpaper.handler.hasCallbacks(engine.drawLoop));
		engine.onVisibilityChanged(true);
		assertTrue(wallpaper.handler.hasCallbacks(engine.drawLoop));
		engine.onDestroy();
		assertFalse(wallpaper.handler.hasCallbacks(engine.drawLoop));

		int flags = ReflectionHelpers.getField(engine, "mWindowFlags");
		// The engine must accept touches: a touch at 100, 600 on the 400 by 800 surface becomes
		// the target 0.25, 0.75 for every fish.
		assertEquals(0, flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 600, 0));
		for (Fish f : wallpaper.screen.tank.fishes) {
			assertEquals(0.25f, f.targetX, 1e-6f);
			assertEquals(0.75f, f.targetY, 1e-6f);
		}
	}
}
