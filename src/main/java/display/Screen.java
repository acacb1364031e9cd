/*
 * Loads assets scaled to the display width and redraws continuously, rendering one frame per draw
 * and invalidating each time.
 */
package display;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import app.graphics.GameAssets;

public class Screen extends View {

	FrameRenderer renderer;

	public Screen(Context context) {
		super(context);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;

		GameAssets.load(getResources(), context.getApplicationContext(), screenWidth);
		renderer = new FrameRenderer();

	}

	public Screen(Context context, AttributeSet attrs) {
		super(context, attrs);

		// In the layout editor it skips asset loading and leaves renderer null, which is why
		// onDraw checks edit mode too.
		if (isInEditMode())
			return;

		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;

		GameAssets.load(getResources(), context.getApplicationContext(), screenWidth);
		renderer = new FrameRenderer();
	}

	@Override
	protected void onDraw(Canvas c) {
		if (!isInEditMode()) {
			renderer.render(c);
			// Requests the next draw straight away, which forms the frame loop.
			invalidate();
		}
	}
}
