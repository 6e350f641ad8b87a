/*
 * Carries a profile update, namely a new display name and photo URL plus two flags that ask for
 * their removal, and moves it across a Parcel as SafeParcel fields 2 to 5. Id 1 is reserved and is
 * never written. The constructor also parses photoUrl into photoUri, which is kept out of the
 * parcel. photoUri is derived again whenever UserProfileChangeRequestCreator calls the
 * constructor.
 */
package auth.credential;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Property container for a request to update a user's profile.
 */
@SafeParcelable.Class(creator = "UserProfileChangeRequestCreator")
@SafeParcelable.Reserved({1})
public class UserProfileChangeRequest extends AbstractSafeParcelable {
	@NonNull
	public static final Parcelable.Creator<UserProfileChangeRequest> CREATOR = new UserProfileChangeRequestCreator();
	/**
	 * The user's updated display name.
	 */
	@SafeParcelable.Field(id = 2, getter = "getDisplayName")
	@Nullable
	public String displayName;
	/**
	 * The user's photo URL.
	 */
	@SafeParcelable.Field(id = 3, getter = "getPhotoUrl")
	@Nullable
	public String photoUrl;

	/**
	 * Deletes the user's display name.
	 */
	@SafeParcelable.Field(id = 4, getter = "shouldRemoveDisplayName")
	public boolean removeDisplayName;

	/**
	 * Deletes the user's photo URI.
	 */
	@SafeParcelable.Field(id = 5, getter = "shouldRemovePhotoUri")
	public boolean removePhotoUri;

	/**
	 * Parsed Uri of {@link #photoUrl}; not written to the parcel.
	 */
	@Nullable
	public Uri photoUri;

	@Override
	public final void writeToParcel(@NonNull Parcel pParcel, int pFlags) {
		int i = SafeParcelWriter.beginObjectHeader(pParcel);
		// Because the flag is false, a null name or URL is omitted, and the creator then leaves it
		// null, so null survives the round trip.
		SafeParcelWriter.writeString(pParcel, 2, displayName, false);
		SafeParcelWriter.writeString(pParcel, 3, photoUrl, false);
		SafeParcelWriter.writeBoolean(pParcel, 4, removeDisplayName);
		SafeParcelWriter.writeBoolean(pParcel, 5, removePhotoUri);
		SafeParcelWriter.finishObjectHeader(pParcel, i);
	}

	@Constructor
	public UserProfileChangeRequest(@Nullable @Param(id = 2) String displayName, @Nullable @Param(id = 3) String photoUrl,
							 @Param(id = 4) boolean removeDisplayName, @Param(id = 5) boolean removePhotoUri) {
		// The fields are public and mutable, and assigning photoUrl later does not refresh
		// photoUri, which is derived only in this constructor.
		this.displayName = displayName;
		this.photoUrl = photoUrl;
		this.removeDisplayName = removeDisplayName;
		this.removePhotoUri = removePhotoUri;
		// A null or empty URL gives a null photoUri, so Uri.parse is reached only with a non-empty
		// string; for example, photoUrl "" yields photoUri null.
		this.photoUri = TextUtils.isEmpty(photoUrl) ? null : Uri.parse(photoUrl);
	}
}
