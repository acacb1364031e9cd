package com.google.android.gms.ads;

import java.util.List;

/**
 * Stand-in for the ad service's request, as f_2 builds it.
 */
public class AdRequest {

	public final List<String> testDevices;

	AdRequest(List<String> testDevices) {
		this.testDevices = testDevices;
	}
}
