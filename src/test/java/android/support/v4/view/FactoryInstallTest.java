/*
 * Checks that each of the three LayoutInflaterCompatImpl versions installs the given factory. For
 * each version, a fresh inflater inflates the customize layout, and the factory must have been
 * asked for a ToggleButton.
 */
package android.support.v4.view;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bowl.system.R;

@RunWith(RobolectricTestRunner.class)
public class FactoryInstallTest {

	@Test
	public void eachVersionInstallsTheFactory() {
		Context context = RuntimeEnvironment.getApplication();
		for (LayoutInflaterCompatImpl version : new LayoutInflaterCompatImpl[] {
				new LayoutInflaterCompatImplBase(), new LayoutInflaterCompatImplV11(),
				new LayoutInflaterCompatImplV21() }) {
			// Each version gets its own clone, so no version sees a factory that an earlier
			// version installed on a shared inflater.
			LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
			final List<String> asked = new ArrayList<String>();
			version.setFactory(inflater, (parent, name, c, attrs) -> {
				asked.add(name);
				// Returning null lets the inflater build the view itself, so the layout still
				// inflates while the factory only records the names it is asked for.
				return null;
			});
			inflater.inflate(R.layout.customize, null);
			assertTrue(asked.contains("ToggleButton"));
		}
	}
}
