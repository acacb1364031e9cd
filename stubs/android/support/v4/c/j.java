package android.support.v4.c;

import android.view.LayoutInflater;

/**
 * Stand-in: on the platforms that this build runs on, installing works as in h.
 */
class j {
	static void a(LayoutInflater inflater, k factory) {
		h.a(inflater, factory);
	}
}
