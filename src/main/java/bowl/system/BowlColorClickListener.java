package bowl.system;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

class BowlColorClickListener implements View.OnClickListener {
	final CustomizeActivity customizeActivity;
	final Button button;

	BowlColorClickListener(CustomizeActivity customizeActivity, Button button) {
		this.customizeActivity = customizeActivity;
		this.button = button;
	}

	@Override
	public void onClick(View v) {
		// Each click picks a new opaque colour. 2 draws no bowl over it in Tank.drawBackdrop.
		Settings.bowlColor = Color.rgb((int) (Math.random() * 256), (int) (Math.random() * 256),
				(int) (Math.random() * 256));
		Settings.bowlType = 2;
		button.setBackgroundColor(Settings.bowlColor);
	}
}
