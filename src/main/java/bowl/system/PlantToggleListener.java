/*
 * Copies the plant toggle's checked state into Settings.showPlant on each click; Screen.drawScene
 * reads it on the next frame.
 */
package bowl.system;

import android.view.View;
import android.widget.ToggleButton;

class PlantToggleListener implements View.OnClickListener {
	final CustomizeActivity customizeActivity;
	final ToggleButton button;

	PlantToggleListener(CustomizeActivity customizeActivity, ToggleButton button) {
		this.customizeActivity = customizeActivity;
		this.button =button;
	}

	@Override
	public void onClick(View v) {
		Settings.showPlant = button.isChecked();
	}
}
