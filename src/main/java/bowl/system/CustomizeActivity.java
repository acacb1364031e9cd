/*
 * Customize screen: inflates its layout, sets each control from the current static Settings, and
 * wires listeners that write straight back into Settings. Changes are read by the drawing code on
 * its next frame and persisted when Main pauses.
 */
package bowl.system;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

public class CustomizeActivity  extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.customize);
		
		findViewById(R.id.whitebowltype).setOnClickListener(new WhiteBowlClickListener(this));
		findViewById(R.id.blackbowltype).setOnClickListener(new BlackBowlClickListener(this));
		
		Button button = (Button) findViewById(R.id.colorbowltype);
		button.setOnClickListener(new BowlColorClickListener(this,button));
		
		ToggleButton togglePlant = (ToggleButton) findViewById(R.id.togglePlant);
		togglePlant.setChecked(Settings.showPlant);
		togglePlant.setOnClickListener(new PlantToggleListener(this, togglePlant));
		
		ToggleButton toggleStone = (ToggleButton) findViewById(R.id.toggleStone);
		toggleStone.setChecked(Settings.showStone);
		toggleStone.setOnClickListener(new StoneToggleListener (this, toggleStone));
		   
		SeekBar seekBar = (SeekBar) findViewById(R.id.seekBar1);
		// The bar holds fishCount directly, a 0-based count, while the label shows fishCount + 1.
		// With max 9 the choice runs from 1x to 10x, matching the ten fish Screen creates.
		seekBar.setProgress(Settings.fishCount);
		
		TextView textView = (TextView) findViewById(R.id.seekbarAmount);
		textView.setText(Settings.fishCount+1 + "x");
		
		seekBar.setMax(9);
		seekBar.setOnSeekBarChangeListener(new FishCountListener(this, textView));
		
	}
	
}
