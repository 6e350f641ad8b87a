/*
 * Reads a UserProfileChangeRequest from a Parcel by looping over the field headers up to the
 * object's end, collecting ids 2 to 5 in any order, and then calling the constructor. The
 * constructor also rebuilds photoUri from the URL.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserProfileChangeRequestCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel pParcel) {
		// Despite its name, this variable holds the end offset of the object that
		// validateObjectHeader returns, and the loop reads until dataPosition reaches it.
		int startPosition = SafeParcelReader.validateObjectHeader(pParcel);
		String displayName = null;
		String photoUrl = null;
		boolean removeDisplayName = false;

		boolean removePhotoUri = false;
		while (pParcel.dataPosition() < startPosition) {
			int header = SafeParcelReader.readHeader(pParcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 2:
					displayName = SafeParcelReader.createString(pParcel, header);
					break;
				case 3:
					photoUrl = SafeParcelReader.createString(pParcel, header);
					break;
				case 4:
					removeDisplayName = SafeParcelReader.readBoolean(pParcel, header);
					break;
				case 5:
					removePhotoUri = SafeParcelReader.readBoolean(pParcel, header);
					break;
				default:
					// The reserved id 1 and any other unknown id are skipped by size, so absent
					// values stay null or false.
					SafeParcelReader.skipUnknownField(pParcel, header);
			}
		}

		// This call throws if reading stopped anywhere other than the declared end of the object.
		SafeParcelReader.ensureAtEnd(pParcel, startPosition);
		return new UserProfileChangeRequest(displayName, photoUrl, removeDisplayName, removePhotoUri);
	}

	@Override
	public final Object[] newArray(int size) {
		return new UserProfileChangeRequest[size];
	}
}
