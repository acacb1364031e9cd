/*
 * Tests Main through Robolectric's ActivityController. The static Main.screen draws the tank from
 * Settings, and touches and the feed button drive the fish and the status text. The menu starts
 * the game and customize activities, pausing saves Settings, and MainMessageHandler maps message
 * codes to text. The static frame method is also used by CustomizeActivityTest to draw any Screen
 * into a 480 by 800 canvas.
 */
package bowl.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Message;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.audio.SoundPlayer;
import bowl.model.Fish;
import bowl.model.Food;
import game.FishGameActivity;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	ActivityController<Main> controller;
	Main main;

	@Before
	public void open() {
		// The controller is kept so that a test can pause the activity later.
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
	}

	/** Draws one frame of the tank into a bitmap-backed canvas; returns what was drawn. */
	static String frame(Screen screen) {
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		screen.draw(canvas);
		return shadowOf(canvas).getDescription();
	}

	String text() {
		return ((TextView) main.findViewById(R.id.textView1)).getText().toString();
	}

	static MotionEvent down(float x, float y) {
		return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
	}

	@Test
	public void aquariumDrawsTheSettingsAndUpdatesShownFish() {
		// Opening Main must have left a sound pool in SoundPlayer.
		assertNotNull(SoundPlayer.soundPool);
		Settings.bowlColor = Color.BLUE;
		Settings.bowlType = 1;
		Settings.showStone = true;
		Settings.showPlant = false;
		Settings.fishCount = 2;
		// A fishCount of 2 shows three fish, indexes 0 to 2, so fish 2 moves during the frame,
		// fish 3 keeps its x and three goldfish are drawn.
		Fish shown = Main.screen.tank.fishes.get(2);
		Fish hidden = Main.screen.tank.fishes.get(3);
		float shownX = shown.x, hiddenX = hidden.x;

		String frame = frame(Main.screen);

		// The description starts with the canvas size and then the colour fill, so the colour is
		// drawn before any bitmap.
		assertTrue(frame.startsWith("Bitmap (480 x 800)draw color " + Color.BLUE));
		assertTrue(frame.contains("drawable/bowlblack "));
		assertTrue(frame.contains("drawable/rock "));
		assertFalse(frame.contains("drawable/plant "));
		assertEquals(3, frame.split("drawable/goldfish").length - 1);
		assertNotEquals(shownX, shown.x);
		assertEquals(hiddenX, hidden.x, 0f);
	}

	@Test
	public void touchingTheTankSendsEveryFishToThePoint() {
		Screen screen = Main.screen;
		// A touch at half the width and a quarter of the height becomes the target 0.5, 0.25 for
		// every fish, and the text shows Hi there!.
		screen.dispatchTouchEvent(down(screen.getWidth() / 2f, screen.getHeight() / 4f));

		for (Fish f : screen.tank.fishes) {
			assertEquals(0.5f, f.targetX, 1e-6f);
			assertEquals(0.25f, f.targetY, 1e-6f);
		}
		assertEquals("Hi there!", text());
	}

	@Test
	public void feedingDropsFoodThatFallsAndIsEaten() {
		Fish fish = Main.screen.tank.fishes.get(0);
		fish.x = 0f;
		fish.y = 1f;
		// A down event on the feed button is enough to drop food and show yum yum.
		main.findViewById(R.id.feedButton).dispatchTouchEvent(down(1, 1));

		assertEquals("yum yum", text());
		Food food = fish.findNearestFood();
		float y = food.y;
		// A frame lets the food fall, and moving the fish onto the food then makes one update eat
		// it and free it.
		frame(Main.screen);
		assertTrue(food.y > y);

		fish.x = food.x;
		fish.y = food.y;
		fish.update();
		assertFalse(food.active);
	}

	@Test
	public void menuOpensTheGameAndCustomize() {
		shadowOf(main).clickMenuItem(R.id.startgame);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(FishGameActivity.class.getName(), started.getComponent().getClassName());

		shadowOf(main).clickMenuItem(R.id.customize);
		started = shadowOf(main).getNextStartedActivity();
		assertEquals(CustomizeActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void settingsAreSavedOnPauseAndLoadedBack() {
		Settings.fishCount = 4;
		Settings.bowlType = 2;
		Settings.bowlColor = Color.RED;
		Settings.showPlant = true;
		Settings.showStone = true;
		// Pausing must save Settings; the fields are cleared before loading, so the asserted
		// values can only come from the saved store.
		controller.pause();

		Settings.fishCount = Settings.bowlType = Settings.bowlColor = 0;
		Settings.showPlant = Settings.showStone = false;
		Settings.load(main);

		assertEquals(4, Settings.fishCount);
		assertEquals(2, Settings.bowlType);
		assertEquals(Color.RED, Settings.bowlColor);
		assertTrue(Settings.showPlant);
		assertTrue(Settings.showStone);
	}

	@Test
	public void messageHandlerShowsTextForCodesOneAndTwoOnly() {
		MainMessageHandler handler = new MainMessageHandler(main);

		// Code 1 shows yum yum and makes handleMessage return false, code 2 shows Hi there!, and
		// code 3 leaves the text as it was.
		assertFalse(handler.handleMessage(Message.obtain(null, 1)));
		assertEquals("yum yum", text());
		handler.handleMessage(Message.obtain(null, 2));
		assertEquals("Hi there!", text());
		handler.handleMessage(Message.obtain(null, 3));
		assertEquals("Hi there!", text());
	}
}
