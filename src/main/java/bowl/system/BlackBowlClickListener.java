/*
 * Click handler on the customize screen that selects the black bowl by setting Settings.bowlType
 * to 1.
 */
package bowl.system;

import android.view.View;

class BlackBowlClickListener implements View.OnClickListener {
	final CustomizeActivity customizeActivity;

	BlackBowlClickListener(CustomizeActivity customizeActivity) {
		this.customizeActivity = customizeActivity;
	}

	@Override
	public void onClick(View v) {
		Settings.bowlType = 1;		
	}
}
