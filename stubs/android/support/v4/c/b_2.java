package android.support.v4.c;

import android.view.LayoutInflater;

/**
 * Stand-in for the support library's way of installing a k on a LayoutInflater.
 */
interface b_2 {
	void a(LayoutInflater inflater, k factory);
}
