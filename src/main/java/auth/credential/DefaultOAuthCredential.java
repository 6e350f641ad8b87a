/*
 * Holds the parts of an OAuth sign-in in final fields and writes them to a Parcel as SafeParcel
 * fields 1 to 7. The parts are a provider id, an id token, an access token, an optional zzxd web
 * credential, a pending token, a secret and a raw nonce. Instances come from the annotated
 * constructor, from ofWebSignInCredential (which fills only the web credential) or from duplicate
 * (which copies every field). The provider passes through zzae.zzc each time before it is stored.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzae;
import com.google.android.gms.internal.firebase_auth_api.zzxd;
import com.google.firebase.auth.AuthCredential;

/**
 * Implementation for {@link OAuthCredential}.
 *
 */
@SafeParcelable.Class(creator = "DefaultOAuthCredentialCreator")
public final class DefaultOAuthCredential extends OAuthCredential {
	/**
	 * Android locates this field by name to rebuild instances, and the reader must map ids 1 to 7
	 * back onto the annotated constructor's parameters.
	 */
	public static final Parcelable.Creator<DefaultOAuthCredential> CREATOR = new DefaultOAuthCredentialCreator();
	/**
	 * The provider ID.
	 */
	@SafeParcelable.Field(id = 1, getter = "getProvider")
	public final String provider;

	/**
	 * The idToken.
	 */
	@Nullable
	@SafeParcelable.Field(id = 2, getter = "getIdToken")
	public final String idToken;
	/**
	 * The access token.
	 */
	@Nullable
	@SafeParcelable.Field(id = 3, getter = "getAccessToken")
	public final String accessToken;
	/**
	 * The web sign-in credential.
	 */
	@Nullable
	@SafeParcelable.Field(id = 4, getter = "getWebSignInCredential")
	public final zzxd webSignInCredential;
	/**
	 * The pending token.
	 */
	@Nullable
	@SafeParcelable.Field(id = 5, getter = "getPendingToken")
	public final String pendingToken;
	/**
	 * The secret.
	 */
	@Nullable
	@SafeParcelable.Field(id = 6, getter = "getSecret")
	public final String secret;
	/**
	 * The raw nonce.
	 */
	@Nullable
	@SafeParcelable.Field(id = 7, getter = "getRawNonce")
	public final String rawNonce;

	/**
	 * Constructor for creating an {@link DefaultOAuthCredential}.
	 *
	 * @param pProvider           The provider ID.
	 * @param pIdToken            The user idToken.
	 * @param pAccessToken        The accessToken.
	 * @param pWebSignInCredential The webSignInCredential.
	 * @param pPendingToken       The pendingToken.
	 * @param pSecret             The secret.
	 * @param pRawNonce          The rawNonce.
	 */
	@SafeParcelable.Constructor
	public DefaultOAuthCredential(@Nullable @SafeParcelable.Param(id = 1) String pProvider,
								  @Nullable @SafeParcelable.Param(id = 2) String pIdToken,
								  @Nullable @SafeParcelable.Param(id = 3) String pAccessToken,
								  @Nullable @SafeParcelable.Param(id = 4) zzxd pWebSignInCredential,
								  @Nullable @SafeParcelable.Param(id = 5) String pPendingToken,
								  @Nullable @SafeParcelable.Param(id = 6) String pSecret,
								  @Nullable @SafeParcelable.Param(id = 7) String pRawNonce) {
		// Only the provider is routed through zzae.zzc, and the other arguments are stored as
		// given, null included.
		this.provider = zzae.zzc(pProvider);
		this.idToken = pIdToken;
		this.accessToken = pAccessToken;
		this.webSignInCredential = pWebSignInCredential;
		this.pendingToken = pPendingToken;
		this.secret = pSecret;
		this.rawNonce = pRawNonce;
	}

	/**
	 * Creates a {@link DefaultOAuthCredential} from a {@link zzxd}.
	 */
	public static DefaultOAuthCredential ofWebSignInCredential(zzxd pWebCredential) {
		// This check throws NullPointerException with this message for a null argument, so this
		// route yields only instances whose web credential is set.
		Preconditions.checkNotNull(pWebCredential, "Must specify a non-null webSignInCredential");
		// Every other value is null, so the stored provider is whatever zzae.zzc returns for null.
		return new DefaultOAuthCredential(null, null, null, pWebCredential, null, null, null);
	}

	@Override
	public final String getProvider() {
		return this.provider;
	}

	@Override
	public final AuthCredential duplicate() {
		// The copy reuses the same string and zzxd references and runs zzae.zzc again on the
		// provider already stored.
		return new DefaultOAuthCredential(this.provider, this.idToken, this.accessToken, this.webSignInCredential, this.pendingToken, this.secret, this.rawNonce);
	}

	@Override
	public final void writeToParcel(Parcel pParcel, int pFlags) {
		// The finish call patches the object's total length into the slot that this begin call
		// reserved.
		int header = SafeParcelWriter.beginObjectHeader(pParcel);
		// With the flag false, a null field is omitted instead of written, so a reader sees it as
		// absent and keeps its own default.
		SafeParcelWriter.writeString(pParcel, 1, this.provider, false);
		SafeParcelWriter.writeString(pParcel, 2, this.idToken, false);
		SafeParcelWriter.writeString(pParcel, 3, this.accessToken, false);
		// The web credential is written as a nested Parcelable under id 4, and the caller's flags
		// are passed on to it.
		SafeParcelWriter.writeParcelable(pParcel, 4, this.webSignInCredential, pFlags, false);
		SafeParcelWriter.writeString(pParcel, 5, this.pendingToken, false);
		SafeParcelWriter.writeString(pParcel, 6, this.secret, false);
		SafeParcelWriter.writeString(pParcel, 7, this.rawNonce, false);
		SafeParcelWriter.finishObjectHeader(pParcel, header);
	}
}
