/*
 * Tests the aquarium model of a Tank built by a new Screen on the Robolectric application. The
 * tests cover fish finding the nearest active food, a mirrored fish keeping its place, food and
 * bubbles reused as pools flagged by active, and the backdrop following Settings.bowlType.
 * Positions are fractions of the tank, as the 480 by 800 canvas checks show.
 */
package bowl.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bowl.system.Screen;
import bowl.system.Settings;

@RunWith(RobolectricTestRunner.class)
public class TankModelTest {

	Tank tank;

	@Before
	public void fill() {
		tank = new Screen(RuntimeEnvironment.getApplication()).tank;
	}

	@Test
	public void fishChasesTheNearestActiveFoodOnly() {
		Fish fish = tank.fishes.get(0);
		// Right after the tank is filled, the test expects no food to be found.
		assertNull(fish.findNearestFood());

		fish.x = fish.y = 0.5f;
		Food near = tank.foods.get(0), far = tank.foods.get(1);
		near.x = near.y = 0.5f;
		far.x = far.y = 0.9f;
		// The far food is found while it is the only active one; once the near one is active too,
		// the near one wins by distance.
		far.active = true;
		assertSame(far, fish.findNearestFood());
		near.active = true;
		assertSame(near, fish.findNearestFood());
	}

	@Test
	public void mirroredFishStaysInItsPlace() {
		Fish fish = tank.fishes.get(0);
		fish.x = fish.y = 0.5f;
		fish.scale = 0.9f;
		fish.velocityX = 0.01f;
		fish.lastDirection = -1f;
		fish.flipTimer = -1f;
		final Matrix drawn = new Matrix();
		// The overriding canvas draws nothing and only captures the matrix of the last drawBitmap
		// call.
		fish.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
				drawn.set(matrix);
			}
		}, 0f);

		int w = fish.bitmap.getWidth(), h = fish.bitmap.getHeight();
		RectF placed = new RectF(0, 0, w, h);
		drawn.mapRect(placed);
		// At x 0.5 on a 480-wide canvas, the image starts 20 pixels left of 240 and spans its full
		// width w from there.
		assertEquals(240 - 20, placed.left, 0.01f);
		assertEquals(240 - 20 + w, placed.right, 0.01f);
		float[] nose = {0, 0};
		drawn.mapPoints(nose);
		// The bitmap's top-left corner maps to the right edge, which shows the image is mirrored
		// in place rather than shifted to the left.
		assertEquals(placed.right, nose[0], 0.01f);
	}

	@Test
	public void foodPoolDropsTheFirstFreeItemAndFreesItAtTheBottom() {
		for (Food f : tank.foods) f.active = true;
		Food second = tank.foods.get(1);
		second.active = false;

		// dropFood on any item activates the first free one, here the second, at y 0.1; a second
		// call with none free leaves it at 0.5.
		tank.foods.get(0).dropFood();
		assertTrue(second.active);
		assertEquals(0.1f, second.y, 0f);
		second.y = 0.5f;
		tank.foods.get(0).dropFood();
		assertEquals(0.5f, second.y, 0f);

		// At y 0.99 with a fallSpeed of 0.02, one update passes the bottom, so the item is freed.
		second.y = 0.99f;
		second.fallSpeed = 0.02f;
		second.update();
		assertFalse(second.active);
	}

	@Test
	public void bubbleIsFreedAboveTheTop() {
		Bubble bubble = tank.bubbles.get(0);
		bubble.active = true;
		// At y 0.01, one update is expected to carry the bubble above the top and free it.
		bubble.y = 0.01f;
		bubble.update();
		assertFalse(bubble.active);
	}

	@Test
	public void backdropFollowsTheBowlType() {
		String[] drawn = new String[3];
		for (int type = 0; type < 3; type++) {
			Settings.bowlType = type;
			Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
			tank.drawBackdrop(canvas);
			drawn[type] = shadowOf(canvas).getDescription();
		}
		// The trailing space tells drawable/bowl apart from drawable/bowlblack; type 2 draws
		// neither bitmap.
		assertTrue(drawn[0].contains("drawable/bowl "));
		assertTrue(drawn[1].contains("drawable/bowlblack "));
		assertFalse(drawn[2].contains("drawable/bowl"));
	}
}
