/*
 * A bound reference to the fragment's singInWithGoogle. When rememberMe is set, it first signs the
 * Google client out, then launches that client's sign-in intent through the fragment's
 * signInLauncher.
 */
package com.nordatro.nordatro.presentation.login.login;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import app.login.NoOpTaskListener;

import kotlin.Unit;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SignInWithGoogleRef extends FunctionReferenceImpl implements Function0 {
    public SignInWithGoogleRef(Object receiver) {
        super(0, receiver, LoginFragment.class, "singInWithGoogle", "singInWithGoogle()V", 0);
    }

    @Override
    public Object invoke() {
        LoginFragment loginFragment = (LoginFragment) this.receiver;
        if (loginFragment.rememberMe) {
            try {
                // The sign-out is started but not awaited, and its listener does nothing, so the
                // sign-in intent is launched right after.
                LoginFragment.getGoogleSignInClient(loginFragment).signOut().addOnCompleteListener(NoOpTaskListener.INSTANCE);
                Intent signInIntent = LoginFragment.getGoogleSignInClient(loginFragment).getSignInIntent();
                Intrinsics.checkNotNullExpressionValue(signInIntent, "singInClient.signInIntent");
                ActivityResultLauncher<Intent> activityResultLauncher = loginFragment.signInLauncher;
                // The launcher must be assigned before this runs; if it is null, an
                // uninitialized-property exception is thrown, and the surrounding catch absorbs it
                // along with any client error.
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(signInIntent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("googleSignInResultLauncher");
                    throw null;
                }
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
