/*
 * Click handler on the customize screen that selects the white bowl by setting Settings.bowlType
 * to 0.
 */
package bowl.system;

import android.view.View;

class WhiteBowlClickListener implements View.OnClickListener {
	final CustomizeActivity customizeActivity;

	WhiteBowlClickListener(CustomizeActivity customizeActivity) {
		this.customizeActivity = customizeActivity;
	}

	@Override
	public void onClick(View v) {
		Settings.bowlType = 0;
	}
}
