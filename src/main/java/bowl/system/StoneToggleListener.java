/*
 * Copies the stone toggle's checked state into Settings.showStone on each click; Screen.drawScene
 * reads it on the next frame.
 */
package bowl.system;

import android.view.View;
import android.widget.ToggleButton;

class StoneToggleListener implements View.OnClickListener {
	final CustomizeActivity customizeActivity;
	final ToggleButton button;

	StoneToggleListener(CustomizeActivity customizeActivity, ToggleButton button) {
		this.customizeActivity = customizeActivity;
		this.button =button;
	}

	@Override
	public void onClick(View v) {
		Settings.showStone = button.isChecked();
		
	}
}
