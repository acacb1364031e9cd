package com.google.android.gms.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.common.internal.safeparcel.b_2;
import com.google.android.gms.common.internal.safeparcel.c_2;

@RunWith(RobolectricTestRunner.class)
public class ConnectionResultParcelTest {

	static void assertSameResult(ConnectionResult expected, ConnectionResult actual) {
		assertEquals(expected.b, actual.b);
		assertEquals(expected.c(), actual.c());
		assertEquals(expected.e(), actual.e());
		assertNull(actual.d());
	}

	@Test
	public void resultReadsBackAsWritten() {
		ConnectionResult result = new ConnectionResult(1, 7, null, "sign in");
		Parcel parcel = Parcel.obtain();
		result.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		assertSameResult(result, ConnectionResult.CREATOR.a(parcel));

		parcel = Parcel.obtain();
		parcel.writeParcelable(result, 0);
		parcel.setDataPosition(0);
		assertSameResult(result, parcel.readParcelable(ConnectionResult.class.getClassLoader()));
	}

	@Test
	public void unknownFieldIsSkipped() {
		Parcel parcel = Parcel.obtain();
		int start = c_2.a(parcel);
		c_2.a(parcel, 9, "from a later version", false);
		c_2.a(parcel, 2, 4);
		c_2.a(parcel, start);
		parcel.setDataPosition(0);

		assertEquals(4, ConnectionResult.CREATOR.a(parcel).c());
	}

	@Test
	public void fieldRunningPastTheObjectThrows() {
		Parcel parcel = Parcel.obtain();
		int start = c_2.a(parcel);
		parcel.writeInt(8 << 16 | 2);
		parcel.writeInt(4);
		c_2.a(parcel, start);
		parcel.writeInt(0);
		parcel.setDataPosition(0);

		assertThrows(b_2.class, () -> ConnectionResult.CREATOR.a(parcel));
	}
}
