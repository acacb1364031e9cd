package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad service's request, as its Builder builds it.
 */
public class AdRequest {

	/** Test device id of an emulator. */
	public static final String DEVICE_ID_EMULATOR = "EMULATOR";

	public final List<String> testDevices;

	AdRequest(List<String> testDevices) {
		this.testDevices = testDevices;
	}

	/**
	 * Stand-in for the ad service's request builder.
	 */
	public static class Builder {

		final List<String> testDevices = new ArrayList<String>();

		/** Adds a test device id. */
		public Builder addTestDevice(String testDevice) {
			testDevices.add(testDevice);
			return this;
		}

		/** Builds the request. */
		public AdRequest build() {
			return new AdRequest(new ArrayList<String>(testDevices));
		}
	}
}
