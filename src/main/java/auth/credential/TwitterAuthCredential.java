package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.AuthCredential;

/**
 * A {@link AuthCredential} for a Twitter account.
 */
@SafeParcelable.Class(creator = "TwitterAuthCredentialCreator")
public class TwitterAuthCredential extends AuthCredential {
	/**
	 * Reads back the token and secret written by writeToParcel under ids 1 and 2.
	 */
	@NonNull
	public static final Parcelable.Creator<TwitterAuthCredential> CREATOR = new LevelDialogContent();
	/**
	 * Provides the user token.
	 */
	@Field(id = 1, getter = "getToken")
	public String token;
	/**
	 * Provides the user secret.
	 */
	@Field(id = 2, getter = "getSecret")
	public String secret;

	/**
	 * Constructs a {@link TwitterAuthCredential}.
	 *
	 * @param pToken  is the token.
	 * @param pSecret is the secret.
	 */
	@Constructor
	public TwitterAuthCredential(@NonNull @Param(id = 1) String pToken, @NonNull @Param(id = 2) String pSecret) {
		// Both values must be non-empty; the constructor throws otherwise, including when reading
		// from a parcel.
		this.token = Preconditions.checkNotEmpty(pToken);
		this.secret = Preconditions.checkNotEmpty(pSecret);
	}

	/**
	 * Returns the provider ID for the credential.
	 */
	@Override
	@NonNull
	public String getProvider() {
		return "twitter.com";
	}

	@Override
	@NonNull
	public final AuthCredential duplicate() {
		// Copies through the constructor, so the copy is validated the same way.
		return new TwitterAuthCredential(token, secret);
	}

	@Override
	public final void writeToParcel(@NonNull Parcel pParcel, int pI) {
		// Field ids 1 and 2 here must match the parameter ids of the constructor.
		int i = SafeParcelWriter.beginObjectHeader(pParcel);
		SafeParcelWriter.writeString(pParcel, 1, token, false);
		SafeParcelWriter.writeString(pParcel, 2, secret, false);
		SafeParcelWriter.finishObjectHeader(pParcel, i);
	}
}
