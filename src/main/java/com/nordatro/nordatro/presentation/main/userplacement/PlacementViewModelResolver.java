/*
 * Produces UserPlacementViewModel on invocation. It asks the owner function for a ViewModelOwner,
 * builds an AndroidX ViewModelProvider on its store owner, and uses a factory taken from the
 * receiver's Koin scope. The provider hands back the instance already in that store or creates
 * one, so repeated invocations over the same store yield one view model.
 */
package com.nordatro.nordatro.presentation.main.userplacement;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

/**
 * Lazily resolves UserPlacementViewModel for the receiver; qualifier and parameters are dropped.
 */
public final class PlacementViewModelResolver extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;
    public final Function0 $owner;

    public PlacementViewModelResolver(ComponentCallbacks $receiver, Qualifier qualifier, Function0 owner,
            Function0 parameters) {
        super(0);
        $this_viewModel = $receiver;
        $owner = owner;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks callbacks = $this_viewModel;
        Function0 owner = $owner;
        // UserPlacementViewModel serves both as the factory's Kotlin class and as the provider's
        // key class, so the two must name the same type.
        return new ViewModelProvider(((ViewModelOwner) owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(UserPlacementViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(callbacks))).get(UserPlacementViewModel.class);
    }
}
