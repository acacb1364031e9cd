/*
 * Keeps the four values handed to its constructor and writes them through ConnectionResultCreator,
 * whose instance serves as CREATOR.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the play services' connection result: the four values that ConnectionResultCreator
 * writes and reads.
 */
public class ConnectionResult implements Parcelable {

	public static final ConnectionResultCreator CREATOR = new ConnectionResultCreator();

	/** Version of the parcelled form. */
	final int mVersionCode;
	final int statusCode;
	final PendingIntent resolution;
	final String message;

	ConnectionResult(int version, int statusCode, PendingIntent resolution, String message) {
		this.mVersionCode = version;
		this.statusCode = statusCode;
		this.resolution = resolution;
		this.message = message;
	}

	public int getErrorCode() {
		return statusCode;
	}

	public PendingIntent getResolution() {
		return resolution;
	}

	public String getErrorMessage() {
		return message;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		ConnectionResultCreator.writeToParcel(this, parcel, flags);
	}
}
