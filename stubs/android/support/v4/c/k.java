package android.support.v4.c;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the support library's layout-inflater factory. Returns the view to use, or null
 * for the inflater's own.
 */
public interface k {
	View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
