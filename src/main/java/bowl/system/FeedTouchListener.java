/*
 * Touch handler on the tank view. It shows the greeting via message code 2 and sends every fish
 * toward the touched point, normalised to 0..1 by the view size, with full target scale.
 */
package bowl.system;

import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import bowl.model.Fish;

class FeedTouchListener implements View.OnTouchListener {
	final Main main;

	FeedTouchListener(Main main) {
		this.main = main;
		
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		Log.d("Touch!", "Touch me! " + event.getX() + " " + event.getY());
		
		Message msg = new Message();
		msg.what = 2;
		// Calls the callback directly on this thread instead of posting through a Handler.
		Main.screen.messageCallback.handleMessage(msg);
		
		for (Fish f : Main.screen.tank.fishes)
		{
			float x = event.getX() / Main.screen.getWidth();
			float y = event.getY() / Main.screen.getHeight();
			
			f.targetX = x;
			f.targetY = y;
			
			f.targetScale = 1.0f;
			f.seeking = true;
		}
		
		// Returning false leaves the view's own touch handling to run as well.
		return false;
	}
}
