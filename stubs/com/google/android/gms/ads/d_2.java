package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's constants.
 */
public class d_2 {

	/** Test device id of an emulator. */
	public static final String a = "EMULATOR";
}
