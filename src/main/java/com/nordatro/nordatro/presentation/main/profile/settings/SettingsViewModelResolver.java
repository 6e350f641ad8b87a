/*
 * Resolves SettingsViewModel when invoked. The owner function yields a Koin ViewModelOwner whose
 * store owner backs an AndroidX ViewModelProvider, and the factory comes from the receiver's Koin
 * scope. The provider returns the instance already in that store, or has the factory create one
 * and store it.
 */
package com.nordatro.nordatro.presentation.main.profile.settings;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.settings.SettingsViewModel;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

public final class SettingsViewModelResolver extends Lambda implements Function0 {
    public final ComponentCallbacks $this_settingsViewModel;
    public final Function0 $owner;

    /**
     * Only the receiver and owner are kept; qualifier and parameters are not stored, and the
     * factory call passes nulls instead.
     */
    public SettingsViewModelResolver(ComponentCallbacks $receiver, Qualifier qualifier, Function0 owner,
            Function0 parameters) {
        super(0);
        $this_settingsViewModel = $receiver;
        $owner = owner;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks callbacks = $this_settingsViewModel;
        Function0 owner = $owner;
        return new ViewModelProvider(((ViewModelOwner) owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(callbacks))).get(SettingsViewModel.class);
    }
}
