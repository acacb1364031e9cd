package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad service's request builder.
 */
public class f_2 {

	final List<String> testDevices = new ArrayList<String>();

	/** Adds a test device id. */
	public f_2 b(String testDevice) {
		testDevices.add(testDevice);
		return this;
	}

	/** Builds the request. */
	public AdRequest a() {
		return new AdRequest(new ArrayList<String>(testDevices));
	}
}
