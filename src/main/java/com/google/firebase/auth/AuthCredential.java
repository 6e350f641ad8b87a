package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Base for parcelable sign-in credentials; each subclass names its provider and can copy itself.
 */
public abstract class AuthCredential extends AbstractSafeParcelable {
	/**
	 * Returns the provider ID for the credential.
	 */
	@NonNull
	public abstract String getProvider();

	/**
	 * Returns a copy of this credential.
	 */
	@NonNull
	public abstract AuthCredential duplicate();
}
