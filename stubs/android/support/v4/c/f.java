package android.support.v4.c;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in: installs a k as the inflater's plain factory, which knows no parent view.
 */
class f {
	static void a(LayoutInflater inflater, final k factory) {
		inflater.setFactory(new LayoutInflater.Factory() {
			@Override
			public View onCreateView(String name, Context context, AttributeSet attrs) {
				return factory.onCreateView(null, name, context, attrs);
			}
		});
	}
}
