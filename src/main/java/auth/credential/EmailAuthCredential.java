package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.firebase.auth.AuthCredential;

/**
 * Provides email/password or email/emailLink authentication credentials for a user.
 */
@SafeParcelable.Class(creator = "EmailAuthCredentialCreator")
public class EmailAuthCredential extends AuthCredential {
	/**
	 * Pairs with writeToParcel; ids 1 to 5 must line up with the constructor parameters.
	 */
	@NonNull
	public static final Parcelable.Creator<EmailAuthCredential> CREATOR = new EmailAuthCredentialCreator();
	/**
	 * Provides the user's email address.
	 */
	@SafeParcelable.Field(id = 1, getter = "getEmail")
	public String email;
	/**
	 * Provides the user's password.
	 */
	@Nullable
	@SafeParcelable.Field(id = 2, getter = "getPassword")
	public String password;
	/**
	 * Provides the email action link used for email link auth.
	 */
	@Nullable
	@SafeParcelable.Field(id = 3, getter = "getSignInLink")
	public final String signInLink;
	/**
	 * Cached state of the credential.
	 */
	@Nullable
	@SafeParcelable.Field(id = 4, getter = "getCachedState")
	public String cachedState;

	/**
	 * Whether the credential is used for linking.
	 */
	@SafeParcelable.Field(id = 5, getter = "isForLinking")
	public boolean forLinking;

	/**
	 * Constructs an {@link EmailAuthCredential}.
	 *
	 * @param pEmail    is the user's email address.
	 * @param pPassword is the user's password.
	 */
	@SafeParcelable.Constructor
	public EmailAuthCredential(@SafeParcelable.Param(id = 1) String pEmail,
							   @Nullable @SafeParcelable.Param(id = 2) String pPassword,
							   @Nullable @SafeParcelable.Param(id = 3) String pSignInLink,
							   @Nullable @SafeParcelable.Param(id = 4) String pCachedState,
							   @SafeParcelable.Param(id = 5) boolean pForLinking) {
		// The email must be non-empty; this check runs before the password and link check.
		this.email = Preconditions.checkNotEmpty(pEmail);
		// At least one of the password or sign-in link must be non-empty; both may be set. An
		// empty string counts as missing.
		if (TextUtils.isEmpty(pPassword) && TextUtils.isEmpty(pSignInLink)) {
			throw new IllegalArgumentException("Cannot create an EmailAuthCredential without a password or emailLink.");
		} else {
			this.password = pPassword;
			this.signInLink = pSignInLink;
			this.cachedState = pCachedState;
			this.forLinking = pForLinking;
		}
	}

	@Override
	@NonNull
	public String getProvider() {
		return "password";
	}

	@Override
	@NonNull
	public final AuthCredential duplicate() {
		// Rebuilding through the constructor repeats both checks on the copy.
		return new EmailAuthCredential(email, password, signInLink, cachedState, forLinking);
	}

	@Override
	public final void writeToParcel(@NonNull Parcel pParcel, int pI) {
		// Nullable password, link and cached state are written as nulls without error.
		int header = SafeParcelWriter.beginObjectHeader(pParcel);
		SafeParcelWriter.writeString(pParcel, 1, email, false);
		SafeParcelWriter.writeString(pParcel, 2, password, false);
		SafeParcelWriter.writeString(pParcel, 3, signInLink, false);
		SafeParcelWriter.writeString(pParcel, 4, cachedState, false);
		SafeParcelWriter.writeBoolean(pParcel, 5, forLinking);
		SafeParcelWriter.finishObjectHeader(pParcel, header);
	}
}
