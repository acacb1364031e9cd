package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a_2;
import com.google.android.gms.common.internal.safeparcel.b_2;
import com.google.android.gms.common.internal.safeparcel.c_2;

/**
 * Parcelable creator for ConnectionResult; reads fields by id, so field order in the parcel does
 * not matter when reading.
 */
public class i implements Parcelable.Creator {

	static void a(ConnectionResult paramConnectionResult, Parcel paramParcel,
			int paramInt) {
		int i = c_2.a(paramParcel);
		c_2.a(paramParcel, 1, paramConnectionResult.b);
		c_2.a(paramParcel, 2, paramConnectionResult.c());
		c_2.a(paramParcel, 3, paramConnectionResult.d(), paramInt, false);
		c_2.a(paramParcel, 4, paramConnectionResult.e(), false);
		// Closes the header opened above, recording the written length so readers can skip or
		// bound this object.
		c_2.a(paramParcel, i);
	}

	public ConnectionResult a(Parcel paramParcel) {
		String str = null;
		int j = 0;
		int k = a_2.b(paramParcel);
		PendingIntent localPendingIntent = null;
		int i = 0;
		while (paramParcel.dataPosition() < k) {
			// Each field header carries its id and size; unknown ids fall to the default branch
			// and are skipped.
			int m = a_2.a(paramParcel);
			switch (a_2.a(m)) {
			case 1:
				i = a_2.d(paramParcel, m);
				break;
			case 2:
				j = a_2.d(paramParcel, m);
				break;
			case 3:
				localPendingIntent = (PendingIntent) a_2.a(paramParcel, m,
						PendingIntent.CREATOR);
				break;
			case 4:
				str = a_2.g(paramParcel, m);
				break;
			default:
				a_2.b(paramParcel, m);
			}
		}
		// The loop must stop exactly at the recorded end; landing past it means a field claimed
		// more bytes than the object holds.
		if (paramParcel.dataPosition() != k)
			throw new b_2("Overread allowed size end=" + k, paramParcel);
		return new ConnectionResult(i, j, localPendingIntent, str);
	}

	public ConnectionResult[] a(int paramInt) {
		return new ConnectionResult[paramInt];
	}

	@Override
	public Object createFromParcel(Parcel paramParcel) {
		return a(paramParcel);
	}

	@Override
	public Object[] newArray(int paramInt) {
		return a(paramInt);
	}
}
