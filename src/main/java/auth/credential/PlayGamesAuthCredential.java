/*
 * Wraps a single non-empty server auth code as an AuthCredential with provider id
 * "playgames.google.com" and writes it to a Parcel as SafeParcel field 1.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.AuthCredential;

/**
 * A {@link AuthCredential} holding a Play Games Services server auth code.
 */
@SafeParcelable.Class(creator = "PlayGamesAuthCredentialCreator")
public class PlayGamesAuthCredential extends AuthCredential {
	@NonNull
	public static final Parcelable.Creator<PlayGamesAuthCredential> CREATOR = new ToggleDetailsAction();
	@SafeParcelable.Field(id = 1, getter = "getServerAuthCode")
	public final String serverAuthCode;

	/**
	 * Creates a new Play Games credentials object.
	 *
	 * @param pServerAuthCode The auth code from Play Games Services
	 */
	@SafeParcelable.Constructor
	public PlayGamesAuthCredential(@NonNull @SafeParcelable.Param(id = 1) String pServerAuthCode) {
		// checkNotEmpty throws IllegalArgumentException on null or "", so each instance built here
		// holds a non-empty code.
		serverAuthCode = Preconditions.checkNotEmpty(pServerAuthCode);
	}

	@Override
	@NonNull
	public String getProvider() {
		return "playgames.google.com";
	}

	@Override
	@NonNull
	public final AuthCredential duplicate() {
		// The copy goes through the constructor again, so it repeats the non-empty check, while
		// the immutable string itself is shared.
		return new PlayGamesAuthCredential(serverAuthCode);
	}

	@Override
	public final void writeToParcel(@NonNull Parcel pParcel, int pI) {
		int header = SafeParcelWriter.beginObjectHeader(pParcel);
		// The code is never null here, so the false flag, which omits nulls, never drops it.
		SafeParcelWriter.writeString(pParcel, 1, serverAuthCode, false);
		SafeParcelWriter.finishObjectHeader(pParcel, header);
	}
}
