/*
 * Reads an ActionCodeSettings back from a Parcel written by its writeToParcel. After validating
 * the object header, it loops over the field headers and stores each value in a local chosen by
 * id. It then passes all ten values to the annotated constructor, and any field absent from the
 * parcel stays null, false or 0.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ActionCodeSettingsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// end is the parcel offset just past this object, and reading stops there so that data
		// following the object is left untouched.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		String url = null;
		String iosBundle = null;
		String iosAppStoreId = null;
		String androidPackageName = null;
		String androidMinimumVersion = null;
		String localeHeader = null;
		String dynamicLinkDomain = null;
		boolean androidInstallApp = false;
		boolean canHandleCodeInApp = false;
		int requestType = 0;

		// Fields may arrive in any order, because each header carries its own id and the switch
		// dispatches on that id.
		while(parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch(SafeParcelReader.getFieldId(header)) {
			case 1:
				url = SafeParcelReader.createString(parcel, header);
				break;
			case 2:
				iosBundle = SafeParcelReader.createString(parcel, header);
				break;
			case 3:
				iosAppStoreId = SafeParcelReader.createString(parcel, header);
				break;
			case 4:
				androidPackageName = SafeParcelReader.createString(parcel, header);
				break;
			case 5:
				androidInstallApp = SafeParcelReader.readBoolean(parcel, header);
				break;
			case 6:
				androidMinimumVersion = SafeParcelReader.createString(parcel, header);
				break;
			case 7:
				canHandleCodeInApp = SafeParcelReader.readBoolean(parcel, header);
				break;
			case 8:
				localeHeader = SafeParcelReader.createString(parcel, header);
				break;
			case 9:
				requestType = SafeParcelReader.readInt(parcel, header);
				break;
			case 10:
				dynamicLinkDomain = SafeParcelReader.createString(parcel, header);
				break;
			default:
				// Ids other than 1 to 10 are skipped by their encoded length, so a parcel carrying
				// extra fields still parses.
				SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		// This call throws if reading stopped somewhere other than end, that is, if the field data
		// did not match the size in the header.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new ActionCodeSettings(url, iosBundle, iosAppStoreId, androidPackageName, androidInstallApp, androidMinimumVersion, canHandleCodeInApp, localeHeader, requestType, dynamicLinkDomain);
	}

	@Override
	public final Object[] newArray(int size) {
		// Parcelable.Creator requires this method for typed arrays, and the slots start out null.
		return new ActionCodeSettings[size];
	}
}
