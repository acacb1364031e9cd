/*
 * Sets up the game screen without a title bar, loads a banner ad or hides it on old Android
 * versions, and attaches a touch listener that feeds the bowl.
 */
package game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import bowl.system.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import display.Screen;

public class FishGameActivity extends Activity {

	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Inflating the layout constructs the Screen, which loads GameAssets, and the touch
		// listener below relies on that scene existing.
		this.setContentView(R.layout.fishgame);

		AdView adView = (AdView) this.findViewById(R.id.adView);

		// Load a test ad on devices newer than Gingerbread, hide the ad view otherwise.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			adView.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("TEST_DEVICE_ID").build());
		} else {
			adView.setVisibility(View.GONE);
		}

		Screen screen = (Screen) findViewById(R.id.screen1);

		screen.setOnTouchListener(new GameTouchListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding items, so no menu resource is inflated.
		return true;
	}

}
