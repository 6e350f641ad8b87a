/*
 * Lazy initializer that resolves ConnectivityManager from the Koin instance reached through the
 * given component, with no qualifier or parameters.
 */
package com.nordatro.nordatro.presentation.login;

import android.content.ComponentCallbacks;
import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ConnectivityManagerLazy extends Lambda implements Function0 {

    public final ComponentCallbacks $target;

    public ConnectivityManagerLazy(ComponentCallbacks target, Qualifier qualifier, Function0 function0) {
        super(0);
        $target = target;
    }

    @Override
    public final Object invoke() {
        // This lookup runs on every invoke, and the at-most-once caching comes from the wrapping
        // Lazy.
        return ComponentCallbackExtKt.getKoin($target).get(Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, null);
    }
}
