/*
 * Holds the settings for an action code request and moves them across a Parcel as SafeParcel
 * fields 1 to 10. The settings are a URL, iOS and Android app details, install and in-app flags, a
 * locale header, a request type and a link domain. writeToParcel writes each field under its id,
 * and ActionCodeSettingsCreator reads the ids back in any order. The creator then hands all ten
 * values to the annotated constructor, so the ids and value types on both sides must stay in step.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ActionCodeSettingsCreator")
public class ActionCodeSettings extends AbstractSafeParcelable {
	@NonNull
	public static final Parcelable.Creator<ActionCodeSettings> CREATOR = new ActionCodeSettingsCreator();
	@SafeParcelable.Field(
			id = 1,
			getter = "getUrl"
	)
	public final String url;
	@SafeParcelable.Field(
			id = 2,
			getter = "getIOSBundle"
	)
	public final String iosBundle;
	@SafeParcelable.Field(
			id = 3,
			getter = "getIOSAppStoreId"
	)
	public final String iosAppStoreId;
	@SafeParcelable.Field(
			id = 4,
			getter = "getAndroidPackageName"
	)
	public final String androidPackageName;
	@Field(
			id = 5,
			getter = "getAndroidInstallApp"
	)
	public final boolean androidInstallApp;
	@Nullable
	@SafeParcelable.Field(
			id = 6,
			getter = "getAndroidMinimumVersion"
	)
	public final String androidMinimumVersion;
	@Field(
			id = 7,
			getter = "canHandleCodeInApp"
	)
	public final boolean canHandleCodeInApp;
	/**
	 * localeHeader and requestType are not final, so they can be set after construction and are
	 * written with whatever value they hold at that time.
	 */
	@Field(
			id = 8,
			getter = "getLocaleHeader"
	)
	public String localeHeader;
	@Field(
			id = 9,
			getter = "getRequestType"
	)
	public int requestType;
	@Field(
			id = 10,
			getter = "getDynamicLinkDomain"
	)
	public String dynamicLinkDomain;

	public ActionCodeSettings(ActionCodeSettings.Builder builder) {
		this.url = null;
		this.iosBundle = null;
		this.iosAppStoreId = null;
		this.androidPackageName = null;
		this.androidInstallApp = false;
		this.androidMinimumVersion = null;
		this.canHandleCodeInApp = false;
		this.dynamicLinkDomain = null;
	}

	@Override
	public void writeToParcel(@NonNull Parcel pParcel, int pF) {
		// beginObjectHeader reserves a length slot and returns its position, and
		// finishObjectHeader fills in the length, so every field write must fall between the two
		// calls.
		int header = SafeParcelWriter.beginObjectHeader(pParcel);
		// With the flag false, a null string is left out of the parcel instead of being written,
		// and the creator then keeps its null default; for example, a null androidMinimumVersion
		// comes back as null.
		SafeParcelWriter.writeString(pParcel, 1, this.url, false);
		SafeParcelWriter.writeString(pParcel, 2, this.iosBundle, false);
		SafeParcelWriter.writeString(pParcel, 3, this.iosAppStoreId, false);
		SafeParcelWriter.writeString(pParcel, 4, this.androidPackageName, false);
		// Booleans and the int are written every time, so false and 0 travel explicitly.
		SafeParcelWriter.writeBoolean(pParcel, 5, this.androidInstallApp);
		SafeParcelWriter.writeString(pParcel, 6, this.androidMinimumVersion, false);
		SafeParcelWriter.writeBoolean(pParcel, 7, this.canHandleCodeInApp);
		SafeParcelWriter.writeString(pParcel, 8, this.localeHeader, false);
		SafeParcelWriter.writeInt(pParcel, 9, this.requestType);
		SafeParcelWriter.writeString(pParcel, 10, this.dynamicLinkDomain, false);
		SafeParcelWriter.finishObjectHeader(pParcel, header);
	}

	@SafeParcelable.Constructor
	public ActionCodeSettings(@Param(id = 1) String pUrl, @Param(id = 2) String pIosBundle, @Param(id = 3) String pIosAppStoreId, @Param(id = 4) String pAndroidPackageName,
					   @Param(id = 5) boolean pAndroidInstallApp, @Param(id = 6) String pAndroidMinimumVersion, @Param(id = 7) boolean pCanHandleCodeInApp, @Param(id = 8) String pLocaleHeader,
					   @Param(id = 9) int pRequestType, @Param(id = 10) String pDynamicLinkDomain) {
		this.url = pUrl;
		this.iosBundle = pIosBundle;
		this.iosAppStoreId = pIosAppStoreId;
		this.androidPackageName = pAndroidPackageName;
		this.androidInstallApp = pAndroidInstallApp;
		this.androidMinimumVersion = pAndroidMinimumVersion;
		this.canHandleCodeInApp = pCanHandleCodeInApp;
		this.localeHeader = pLocaleHeader;
		this.requestType = pRequestType;
		this.dynamicLinkDomain = pDynamicLinkDomain;
	}

	public static class Builder {
		public Builder() {
		}
	}
}
