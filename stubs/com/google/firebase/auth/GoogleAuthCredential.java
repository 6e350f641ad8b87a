// Stand-in for firebase-auth's GoogleAuthCredential: a Google ID token and/or access token.
package com.google.firebase.auth;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoogleAuthCredential extends AuthCredential {
    @Nullable
    final String idToken;
    @Nullable
    final String accessToken;

    GoogleAuthCredential(@Nullable String idToken, @Nullable String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @NonNull
    @Override
    public String getProvider() {
        return "google.com";
    }

    @NonNull
    @Override
    public AuthCredential duplicate() {
        return new GoogleAuthCredential(idToken, accessToken);
    }

    /**
     * Writes just the two strings in order, whereas firebase-auth writes this credential in its
     * SafeParcelable layout.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(idToken);
        dest.writeString(accessToken);
    }
}
