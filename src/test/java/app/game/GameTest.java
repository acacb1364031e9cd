/*
 * Drives the fish game through Robolectric, opening FishGameActivity from Main's menu before each
 * test. Each test touches the game screen, draws frames into a 480 by 800 bitmap canvas and reads
 * the shadow canvas's record of bitmaps and texts. The game's state lives in the static
 * GameAssets.scene, which the tests read and set directly, and FrameRenderer's GameScene works on
 * that same scene. The tests cover the title screen and its ad request, starting and steering,
 * eating food, a shark ending the game, the bowl's input rules and a hit during the end sequence.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.audio.SoundPlayer;
import app.graphics.GameAssets;
import app.render.GameScene;
import bowl.system.Main;
import bowl.system.R;
import display.FrameRenderer;
import game.FishGameActivity;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	FishGameActivity game;
	View screen;
	/**
	 * A canvas over a real bitmap lets the shadow record draw calls; one canvas serves every
	 * frame, so its history must be cleared before each one.
	 */
	Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));

	/** Opens the game from Main's menu, as a user does. */
	@Before
	public void open() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		shadowOf(main).clickMenuItem(R.id.startgame);
		game = Robolectric.buildActivity(FishGameActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		screen = game.findViewById(R.id.screen1);
	}

	String frame() {
		// Resetting first makes the result hold only this frame's draws, not those of earlier
		// frames.
		shadowOf(canvas).resetCanvasHistory();
		screen.draw(canvas);
		return drawn();
	}

	/** What the canvas shows: its bitmaps and its texts. */
	String drawn() {
		// Text draws are appended one per line after the description, so the tests can search for
		// strings such as Score: 3.
		StringBuilder drawn = new StringBuilder(shadowOf(canvas).getDescription());
		for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++)
			drawn.append('\n').append(shadowOf(canvas).getDrawnTextEvent(i).text);
		return drawn.toString();
	}

	/** Touches the game's screen at fractions of its size. */
	void touch(float x, float y) {
		// Giving the position as fractions keeps the touches independent of the laid-out screen
		// size; the down time and event time are both 0.
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				x * screen.getWidth(), y * screen.getHeight(), 0));
	}

	@Test
	public void titleScreenShowsWithoutTitleBarAndHandsTheAdATestRequest() {
		// The game window must have no title bar, and the banner must have been handed a request
		// naming the emulator and one test device id.
		assertTrue(game.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		AdView adView = (AdView) game.findViewById(R.id.adView);
		assertEquals(Arrays.asList(AdRequest.DEVICE_ID_EMULATOR, "TEST_DEVICE_ID"),
				adView.request.testDevices);

		// The scores are set on the shared scene before drawing, so the title screen's texts can
		// be checked against them.
		GameAssets.scene.highScore = 12;
		GameAssets.scene.score = 3;
		String frame = frame();
		assertTrue(frame.contains("drawable/megatile"));
		assertTrue(frame.contains("drawable/goldfish"));
		assertTrue(frame.contains("the quest for food"));
		assertTrue(frame.contains("Highscore: 12"));
		assertTrue(frame.contains("Score: 3"));
	}

	@Test
	public void touchStartsAndSteersAndEatingFoodScores() {
		GameAssets.scene.score = 5;
		// A touch three quarters across and half down starts the game and resets the score from 5
		// to 0, and is expected to give inputX 0.25 and inputY 0.
		touch(0.75f, 0.5f);
		Scene scene = GameAssets.scene;
		assertEquals(GameState.GAME, scene.state);
		assertEquals(0, scene.score);
		assertEquals(0.25f, scene.bowl.inputX, 1e-6f);
		assertEquals(0f, scene.bowl.inputY, 0f);

		frame();
		Food food = (Food) scene.foods.get(0);
		float x = food.posX;
		// With a step of 1, the food is expected to shift by exactly minus the bowl's velX, so the
		// bowl's motion shows up as the food moving past it.
		scene.update(1);
		assertEquals(x - scene.bowl.velX, food.posX, 1e-3f);
		assertTrue(scene.bowl.velX > 0);

		// With the food on the bowl's centre, the next draw counts the catch: the score goes from
		// 0 to 1, whiteFlash becomes 1 and the nom sound plays.
		food.posX = scene.bowl.bounds.centerX();
		food.posY = scene.bowl.bounds.centerY();
		scene.draw(canvas);

		assertEquals(1, scene.score);
		assertEquals(1f, scene.bowl.whiteFlash, 0f);
		assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.nom));
	}

	@Test
	public void sharkEndsTheGameAndTheBestScoreIsKept() {
		touch(0.75f, 0.5f);
		frame();
		Scene scene = GameAssets.scene;
		// A shark on the bowl's centre ends the run when the scene draws: ouch plays, the state
		// becomes ENDSEQ and fade is set to 255.
		scene.score = 7;
		Shark shark = (Shark) scene.sharks.get(0);
		shark.posX = scene.bowl.bounds.centerX();
		shark.posY = scene.bowl.bounds.centerY();
		scene.draw(canvas);

		assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.ouch));
		assertEquals(GameState.ENDSEQ, scene.state);
		assertEquals(255, scene.fade, 0);

		// An update of 25 is expected to finish the end sequence, reach GAMEOVER and keep the
		// score of 7 as highScore.
		scene.update(25);
		assertEquals(GameState.GAMEOVER, scene.state);
		assertEquals(7, scene.highScore);
		// Reloading GameAssets must still give a highScore of 7, so the best score outlives a
		// reload.
		GameAssets.load(game.getResources(), game, 768);
		assertEquals(7, GameAssets.scene.highScore);
	}

	@Test
	public void gameSceneRunsAndScalesTheSharedGame() {
		// A new FrameRenderer's scene drives the same static game: its update moves the shared
		// bowl right, its draw shows the title text, and scaleBy(2) doubles GameAssets.scale.
		GameScene scene = new FrameRenderer().scene;
		Bowl bowl = GameAssets.scene.bowl;
		float x = bowl.posX;
		scene.update(1);
		assertTrue(bowl.posX > x);

		shadowOf(canvas).resetCanvasHistory();
		scene.draw(canvas);
		assertTrue(drawn().contains("the quest for food"));

		float scale = GameAssets.scale;
		scene.scaleBy(2);
		assertEquals(2 * scale, GameAssets.scale, 1e-6f);
	}

	@Test
	public void bowlInputHasAMinimumAndResetsOnlyAfterGameOver() {
		Bowl bowl = GameAssets.scene.bowl;
		bowl.posX = 30;
		GameAssets.scene.score = 4;
		// A small input is raised to a minimum size with its sign kept, so 0.05 becomes 0.1 and
		// -0.05 becomes -0.1, and this call also resets posX from 30 to 0 and the score from 4 to
		// 0.
		bowl.setInput(0.05f, -0.05f);
		assertEquals(0.1f, bowl.inputX, 0f);
		assertEquals(-0.1f, bowl.inputY, 0f);
		assertEquals(0, bowl.posX, 0f);
		assertEquals(0, GameAssets.scene.score);

		bowl.posX = 30;
		// A zero input stays 0 and leaves posX at 30, so no reset comes with it.
		bowl.setInput(0f, 0f);
		assertEquals(0f, bowl.inputX, 0f);
		assertEquals(0f, bowl.inputY, 0f);
		assertEquals(30, bowl.posX, 0f);
	}

	@Test
	public void hitDuringTheEndSequenceLeavesTheFade() {
		touch(0.75f, 0.5f);
		frame();
		Scene scene = GameAssets.scene;
		// The state is forced to ENDSEQ with fade 100, so a jellyfish hit must only deactivate the
		// jellyfish, without changing the state or restarting the fade.
		scene.state = GameState.ENDSEQ;
		scene.fade = 100;
		Jellyfish jellyfish = (Jellyfish) scene.jellyfish.get(0);
		jellyfish.posX = scene.bowl.bounds.centerX();
		jellyfish.posY = scene.bowl.bounds.centerY();
		jellyfish.draw(canvas);

		assertFalse(jellyfish.active);
		assertEquals(GameState.ENDSEQ, scene.state);
		assertEquals(100, scene.fade, 0);
	}
}
