package android.support.v4.view;

import android.view.LayoutInflater;

/**
 * Stand-in for the support library's way of installing a LayoutInflaterFactory on a
 * LayoutInflater, which the library keeps inside LayoutInflaterCompat.
 */
interface LayoutInflaterCompatImpl {
	void setFactory(LayoutInflater inflater, LayoutInflaterFactory factory);
}
