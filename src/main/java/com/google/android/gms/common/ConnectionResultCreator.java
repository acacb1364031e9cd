/*
 * Converts a ConnectionResult to and from the SafeParcelWriter field format. writeToParcel writes
 * fields 1 to 4 inside one object header. createFromParcel reads field headers up to that object's
 * end and picks each value by its id, so field order does not matter and unknown ids are skipped.
 * A field that is never read keeps its default, 0 or null.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ConnectionResultCreator implements Parcelable.Creator<ConnectionResult> {

	static void writeToParcel(ConnectionResult result, Parcel parcel,
			int flags) {
		int start = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, result.mVersionCode);
		SafeParcelWriter.writeInt(parcel, 2, result.getErrorCode());
		// With writeNull false, a null resolution or message writes no field at all, so it reads
		// back as the null default.
		SafeParcelWriter.writeParcelable(parcel, 3, result.getResolution(), flags, false);
		SafeParcelWriter.writeString(parcel, 4, result.getErrorMessage(), false);
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}

	@Override
	public ConnectionResult createFromParcel(Parcel parcel) {
		String errorMessage = null;
		int errorCode = 0;
		int end = SafeParcelReader.validateObjectHeader(parcel);
		PendingIntent resolution = null;
		int versionCode = 0;
		// Each reader leaves the position at its field's claimed end, so the loop advances by
		// whole fields.
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
			case 1:
				versionCode = SafeParcelReader.readInt(parcel, header);
				break;
			case 2:
				errorCode = SafeParcelReader.readInt(parcel, header);
				break;
			case 3:
				resolution = SafeParcelReader.createParcelable(parcel, header,
						PendingIntent.CREATOR);
				break;
			case 4:
				errorMessage = SafeParcelReader.createString(parcel, header);
				break;
			default:
				SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		// A last field whose claimed length runs past the object end leaves the position beyond
		// end.
		if (parcel.dataPosition() != end)
			throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
		return new ConnectionResult(versionCode, errorCode, resolution, errorMessage);
	}

	@Override
	public ConnectionResult[] newArray(int size) {
		return new ConnectionResult[size];
	}
}
