/*
 * The lazy initializer for the permission fragment's fitness options. On invoke it looks up a
 * GoogleSignInOptionsExtension in the Koin container reached through the given component
 * callbacks.
 */
package com.nordatro.nordatro.presentation.login.others;

import android.content.ComponentCallbacks;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class FitnessOptionsProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    /**
     * The qualifier and parameter arguments are not kept; the lookup passes null for both.
     */
    public FitnessOptionsProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // resolves the fitness options from the dependency container
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(GoogleSignInOptionsExtension.class), null, null);
    }
}
