package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in reader of the parcelled field format that SafeParcelWriter writes. Each value reader
 * leaves the parcel at the end that the field's header claims.
 */
public class SafeParcelReader {

	/** Reads the object's header; returns where the object ends. */
	public static int validateObjectHeader(Parcel parcel) {
		int header = readHeader(parcel);
		return parcel.dataPosition() + length(header);
	}

	/** Reads a field's header. */
	public static int readHeader(Parcel parcel) {
		return parcel.readInt();
	}

	/** The field id of a header. */
	public static int getFieldId(int header) {
		return header & 0xFFFF;
	}

	static int length(int header) {
		return header >>> 16;
	}

	/** Skips a field's value. */
	public static void skipUnknownField(Parcel parcel, int header) {
		parcel.setDataPosition(parcel.dataPosition() + length(header));
	}

	public static int readInt(Parcel parcel, int header) {
		int end = parcel.dataPosition() + length(header);
		int value = parcel.readInt();
		parcel.setDataPosition(end);
		return value;
	}

	public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
		int end = parcel.dataPosition() + length(header);
		T value = length(header) == 0 ? null : creator.createFromParcel(parcel);
		parcel.setDataPosition(end);
		return value;
	}

	public static String createString(Parcel parcel, int header) {
		int end = parcel.dataPosition() + length(header);
		String value = length(header) == 0 ? null : parcel.readString();
		parcel.setDataPosition(end);
		return value;
	}

	/**
	 * Stand-in for the exception thrown when a parcelled object does not read back as written.
	 */
	public static class ParseException extends RuntimeException {

		public ParseException(String message, Parcel parcel) {
			super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
		}
	}
}
