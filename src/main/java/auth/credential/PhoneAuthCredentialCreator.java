/*
 * Rebuilds a LevelStateKt from a SafeParcel. It reads fields 1, 2 and 4 as strings and field 3 as
 * a long, in whatever order they appear, and then passes all four to the constructor.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PhoneAuthCredentialCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		String fieldOne = null;
		String fieldTwo = null;
		String fieldFour = null;
		long fieldThree = 0L;

		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
			case 1:
				fieldOne = SafeParcelReader.createString(parcel, header);
				break;
			case 2:
				fieldTwo = SafeParcelReader.createString(parcel, header);
				break;
			case 3:
				fieldThree = SafeParcelReader.readLong(parcel, header);
				break;
			case 4:
				fieldFour = SafeParcelReader.createString(parcel, header);
				break;
			default:
				// Ids other than 1 to 4 are skipped by their encoded size, and any field that is
				// absent keeps null or 0L.
				SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		// This call throws if the reads did not end exactly at the size the object header
		// declared.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new LevelStateKt(fieldOne, fieldTwo, fieldThree, fieldFour);
	}

	@Override
	public final Object[] newArray(int size) {
		return new LevelStateKt[size];
	}
}
