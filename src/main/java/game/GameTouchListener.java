/*
 * Turns each touch into centre-relative coordinates and passes them to the bowl in the shared
 * scene.
 */
package game;

import android.view.MotionEvent;
import android.view.View;

import app.graphics.GameAssets;

class GameTouchListener implements View.OnTouchListener {

	final FishGameActivity activity;

	GameTouchListener(FishGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent m) {

		// Touch position relative to the view centre, in the range -0.5..0.5.
		float x = (m.getX() / v.getWidth()) - 0.5f;
		float y = (m.getY() / v.getHeight()) - 0.5f;

		GameAssets.scene.bowl.setInput(x, y);

		// Returns false so the view's own touch handling still runs.
		return false;
	}
}
