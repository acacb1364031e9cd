/*
 * Checks that a ConnectionResult goes through a Parcel and back by way of ConnectionResultCreator,
 * both directly and through Parcel's own writeParcelable. It also checks that the reader skips a
 * field id it does not know and throws when a field runs past the object's end.
 */
package com.google.android.gms.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ConnectionResultParcelTest {

	static void assertSameResult(ConnectionResult expected, ConnectionResult actual) {
		assertEquals(expected.mVersionCode, actual.mVersionCode);
		assertEquals(expected.getErrorCode(), actual.getErrorCode());
		assertEquals(expected.getErrorMessage(), actual.getErrorMessage());
		// Each result here is made without a resolution, so null is expected back.
		assertNull(actual.getResolution());
	}

	@Test
	public void resultReadsBackAsWritten() {
		ConnectionResult result = new ConnectionResult(1, 7, null, "sign in");
		Parcel parcel = Parcel.obtain();
		result.writeToParcel(parcel, 0);
		// Rewinding to 0 makes reading start at the object header just written.
		parcel.setDataPosition(0);
		assertSameResult(result, ConnectionResult.CREATOR.createFromParcel(parcel));

		parcel = Parcel.obtain();
		// writeParcelable writes the class name before the object, so readParcelable finds CREATOR
		// through the class loader.
		parcel.writeParcelable(result, 0);
		parcel.setDataPosition(0);
		assertSameResult(result, parcel.readParcelable(ConnectionResult.class.getClassLoader()));
	}

	@Test
	public void unknownFieldIsSkipped() {
		Parcel parcel = Parcel.obtain();
		int start = SafeParcelWriter.beginObjectHeader(parcel);
		// The creator does not read field 9, so it must be skipped by its recorded length, and
		// field 2 is still read as 4.
		SafeParcelWriter.writeString(parcel, 9, "from a later version", false);
		SafeParcelWriter.writeInt(parcel, 2, 4);
		SafeParcelWriter.finishObjectHeader(parcel, start);
		parcel.setDataPosition(0);

		assertEquals(4, ConnectionResult.CREATOR.createFromParcel(parcel).getErrorCode());
	}

	@Test
	public void fieldRunningPastTheObjectThrows() {
		Parcel parcel = Parcel.obtain();
		int start = SafeParcelWriter.beginObjectHeader(parcel);
		// This hand-made header for field 2 claims 8 bytes while only one 4-byte int follows
		// inside the object. The trailing int after the object gives the overrun somewhere to
		// land, so the reader ends past the object's end and throws.
		parcel.writeInt(8 << 16 | 2);
		parcel.writeInt(4);
		SafeParcelWriter.finishObjectHeader(parcel, start);
		parcel.writeInt(0);
		parcel.setDataPosition(0);

		assertThrows(SafeParcelReader.ParseException.class, () -> ConnectionResult.CREATOR.createFromParcel(parcel));
	}
}
