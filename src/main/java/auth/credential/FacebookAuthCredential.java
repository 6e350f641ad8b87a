package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.AuthCredential;

/**
 * A {@link AuthCredential} for a Facebook account.
 */
@SafeParcelable.Class(creator = "FacebookAuthCredentialCreator")
public class FacebookAuthCredential extends AuthCredential {
	/**
	 * Reads back the single access token written under id 1.
	 */
	@NonNull
	public static final Parcelable.Creator<FacebookAuthCredential> CREATOR = new FacebookAuthCredentialCreator();
	/**
	 * Provides the user's Facebook Login access token.
	 */
	@SafeParcelable.Field(id = 1, getter = "getAccessToken")
	public final String accessToken;

	/**
	 * Constructs a {@link FacebookAuthCredential}.
	 *
	 * @param pAccessToken is the Facebook Login accessToken.
	 */
	@SafeParcelable.Constructor
	public FacebookAuthCredential(@SafeParcelable.Param(id = 1) String pAccessToken) {
		// Throws on a null or empty token, so no instance holds an empty token.
		accessToken = Preconditions.checkNotEmpty(pAccessToken);
	}

	/**
	 * Returns the provider ID for the credential.
	 */
	@Override
	@NonNull
	public String getProvider() {
		return "facebook.com";
	}

	@Override
	@NonNull
	public final AuthCredential duplicate() {
		// Copies through the constructor, which repeats the non-empty check.
		return new FacebookAuthCredential(accessToken);
	}

	@Override
	public final void writeToParcel(@NonNull Parcel pParcel, int pFlags) {
		int i = SafeParcelWriter.beginObjectHeader(pParcel);
		SafeParcelWriter.writeString(pParcel, 1, accessToken, false);
		SafeParcelWriter.finishObjectHeader(pParcel, i);
	}
}
