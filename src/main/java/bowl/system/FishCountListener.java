/*
 * Keeps Settings.fishCount and the label in step with the seek bar: progress p shows as "(p+1)x"
 * and is stored as p.
 */
package bowl.system;

import android.widget.SeekBar;
import android.widget.TextView;

class FishCountListener implements SeekBar.OnSeekBarChangeListener {
	final CustomizeActivity customizeActivity;
	final TextView tv;

	FishCountListener(CustomizeActivity customizeActivity, TextView tv) {
		this.customizeActivity = customizeActivity;
		this.tv = tv;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		int v = seekBar.getProgress() + 1;
		tv.setText(v + "x");
		// Stored 0-based because the update and draw loops stop after fishCount + 1 fish; progress
		// 2 shows "3x" and moves three fish.
		Settings.fishCount = v - 1;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		int v = seekBar.getProgress() + 1;
		tv.setText(v + "x");
		Settings.fishCount = v - 1;

	}
}
