package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the play services' connection result: the four values that i writes and reads.
 */
public class ConnectionResult implements Parcelable {

	public static final i CREATOR = new i();

	/** Version of the parcelled form. */
	final int b;
	final int statusCode;
	final PendingIntent resolution;
	final String message;

	ConnectionResult(int version, int statusCode, PendingIntent resolution, String message) {
		this.b = version;
		this.statusCode = statusCode;
		this.resolution = resolution;
		this.message = message;
	}

	public int c() {
		return statusCode;
	}

	public PendingIntent d() {
		return resolution;
	}

	public String e() {
		return message;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		i.a(this, parcel, flags);
	}
}
