package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in writer of the parcelled field format that SafeParcelReader reads. Each field is a
 * header int, its id in the low 16 bits and its length in bytes in the high 16 bits, followed by
 * its value; the object is a header of the same kind, id 0, around its fields. A null value is a
 * field of length 0, written only where asked for.
 */
public class SafeParcelWriter {

	/** Opens an object; returns where its fields start, for finishObjectHeader. */
	public static int beginObjectHeader(Parcel parcel) {
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	/** Closes the object opened at start. */
	public static void finishObjectHeader(Parcel parcel, int start) {
		close(parcel, 0, start);
	}

	public static void writeInt(Parcel parcel, int id, int value) {
		parcel.writeInt(4 << 16 | id);
		parcel.writeInt(value);
	}

	public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags,
			boolean writeNull) {
		if (value == null) {
			if (writeNull) parcel.writeInt(id);
			return;
		}
		int start = beginObjectHeader(parcel);
		value.writeToParcel(parcel, flags);
		close(parcel, id, start);
	}

	public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
		if (value == null) {
			if (writeNull) parcel.writeInt(id);
			return;
		}
		int start = beginObjectHeader(parcel);
		parcel.writeString(value);
		close(parcel, id, start);
	}

	/** Writes the header before start, now that the length is known. */
	private static void close(Parcel parcel, int id, int start) {
		int end = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		parcel.writeInt((end - start) << 16 | id);
		parcel.setDataPosition(end);
	}
}
