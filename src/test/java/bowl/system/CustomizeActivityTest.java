/*
 * Drives a CustomizeActivity built by Robolectric and checks that its controls write the static
 * Settings. The three bowl buttons set bowlType, and the colour button also picks a random opaque
 * bowlColor. The plant and stone toggles start from showPlant and showStone and write them back,
 * and the seek bar sets fishCount. Settings are set before open() because the tests expect the
 * controls to show them once the activity is created.
 */
package bowl.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomizeActivityTest {

	static CustomizeActivity open() {
		return Robolectric.buildActivity(CustomizeActivity.class).setup().get();
	}

	@Test
	public void bowlButtonsSetTheTypeAndTheColourIsDrawnWithoutBowl() {
		Settings.bowlType = 1;
		// bowlType 1 and colour 0 are set first, so each click can be seen to change them.
		Settings.bowlColor = 0;
		CustomizeActivity customize = open();

		customize.findViewById(R.id.whitebowltype).performClick();
		assertEquals(0, Settings.bowlType);
		customize.findViewById(R.id.blackbowltype).performClick();
		assertEquals(1, Settings.bowlType);

		Button colour = (Button) customize.findViewById(R.id.colorbowltype);
		// A click sets bowlType 2 and a colour with alpha 255, and shows that colour as the
		// button's background.
		colour.performClick();
		assertEquals(2, Settings.bowlType);
		assertEquals(255, Color.alpha(Settings.bowlColor));
		assertEquals(Settings.bowlColor, ((ColorDrawable) colour.getBackground()).getColor());
		int first = Settings.bowlColor;
		colour.performClick();
		assertNotEquals(first, Settings.bowlColor);

		// A frame of a new Screen must fill with the chosen colour and draw no bowl bitmap, which
		// matches bowlType 2.
		String frame = MainTest.frame(new Screen(customize));
		assertTrue(frame.contains("draw color " + Settings.bowlColor));
		assertFalse(frame.contains("drawable/bowl"));
	}

	@Test
	public void togglesStartFromSettingsAndWriteBack() {
		Settings.showPlant = true;
		Settings.showStone = false;
		CustomizeActivity customize = open();
		ToggleButton plant = (ToggleButton) customize.findViewById(R.id.togglePlant);
		ToggleButton stone = (ToggleButton) customize.findViewById(R.id.toggleStone);
		assertTrue(plant.isChecked());
		assertFalse(stone.isChecked());

		// Each click flips its toggle, and the new state is written to Settings.
		plant.performClick();
		stone.performClick();
		assertFalse(Settings.showPlant);
		assertTrue(Settings.showStone);
	}

	@Test
	public void seekBarShowsAndSetsTheFishCount() {
		Settings.fishCount = 2;
		CustomizeActivity customize = open();
		SeekBar seekBar = (SeekBar) customize.findViewById(R.id.seekBar1);
		TextView amount = (TextView) customize.findViewById(R.id.seekbarAmount);
		// fishCount counts from zero while the label counts from one: a count of 2 shows as 3x,
		// progress 9 as 10x and progress 0 as 1x, with the bar's maximum at 9.
		assertEquals("3x", amount.getText().toString());
		assertEquals(9, seekBar.getMax());

		seekBar.setProgress(9);
		assertEquals("10x", amount.getText().toString());
		assertEquals(9, Settings.fishCount);
		seekBar.setProgress(0);
		assertEquals("1x", amount.getText().toString());
		assertEquals(0, Settings.fishCount);
	}
}
