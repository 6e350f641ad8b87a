package com.nordatro.nordatro.presentation.login.others;

import android.content.ComponentCallbacks;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;

import na.Function0;

import oa.Lambda;
import oa.Reflection;

/**
 * Supplies the fitness options from the dependency container; the qualifier and extra function are
 * accepted but not kept.
 */
public final class FitnessOptionsProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public FitnessOptionsProvider(ComponentCallbacks callbacks, xb.a_2 qualifier, Function0 function0) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // resolves the fitness options from the dependency container
        return l.a_2.p(this.callbacks).a(Reflection.a(GoogleSignInOptionsExtension.class), null, null);
    }
}
