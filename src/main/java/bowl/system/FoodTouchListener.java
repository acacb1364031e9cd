/*
 * Feed button handler: drops one pellet from the tank's food pool, shows "yum yum" and logs each
 * pellet's active state.
 */
package bowl.system;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import bowl.model.Food;

import java.util.Iterator;

class FoodTouchListener implements View.OnTouchListener {
	final Main main;

	FoodTouchListener(Main main) {
		this.main = main;
		
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		// dropFood acts on the shared list, so any element serves as receiver; get(0) relies on
		// Screen having filled the pool.
		Food f = Main.screen.tank.foods.get(0);
		f.dropFood();
		
		
		TextView t = (TextView) main.findViewById(R.id.textView1);
		t.setText("yum yum");
		Log.d("touch!", "Foods: " + Main.screen.tank.foods.size());
		
		for (Iterator iterator = Main.screen.tank.foods.iterator(); iterator
				.hasNext();) {
			Log.d(" ->touch!", " active: " + ((Food) iterator.next()).active);
		}

		return false;
	}
}
