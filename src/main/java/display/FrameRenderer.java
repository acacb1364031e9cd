/*
 * Drives one frame per render call: it measures the elapsed time, advances the scene by it, then
 * clears to green and draws the scene.
 */
package display;

import android.graphics.Canvas;
import android.graphics.Color;

import app.render.GameScene;

public class FrameRenderer {

	private long lastTime, currentTime;
	private double deltaTime;

	boolean running=true;

	public GameScene scene;

	public FrameRenderer() {
		lastTime = System.currentTimeMillis();
		currentTime = System.currentTimeMillis();
		
		scene = new GameScene();
	}

	// Elapsed time since the last frame, in 40 ms ticks.
	private void updateTime() {
		currentTime = System.currentTimeMillis();
		// For example, 100 ms since the last frame gives a deltaTime of 2.5.
		deltaTime = (currentTime - lastTime) / 40.0;
		lastTime = currentTime;
	}

	public void render(Canvas c) {
		updateTime();

		scene.update(deltaTime);
		
		c.drawColor(Color.GREEN);
		scene.draw(c);
	}

}
