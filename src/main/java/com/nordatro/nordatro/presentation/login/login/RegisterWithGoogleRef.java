/*
 * A bound reference to the login fragment's registerWithGoogle. When rememberMe is set, it signs
 * the Google client out and passes the completion to a listener that holds the fragment.
 */
package com.nordatro.nordatro.presentation.login.login;

import app.login.GoogleSignInCompleteListener;

import kotlin.Unit;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RegisterWithGoogleRef extends FunctionReferenceImpl implements Function0 {
    public RegisterWithGoogleRef(Object receiver) {
        super(0, receiver, LoginFragment.class, "registerWithGoogle", "registerWithGoogle()V", 0);
    }

    @Override
    public Object invoke() {
        LoginFragment loginFragment = (LoginFragment) this.receiver;
        // When rememberMe is false the reference does nothing; an exception from the sign-out call
        // is caught and the call still returns Unit.
        if (loginFragment.rememberMe) {
            try {
                LoginFragment.getGoogleSignInClient(loginFragment).signOut().addOnCompleteListener(new GoogleSignInCompleteListener(loginFragment));
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
