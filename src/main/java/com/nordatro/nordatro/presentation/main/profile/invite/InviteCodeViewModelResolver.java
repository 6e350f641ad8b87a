/*
 * Resolves the MainSharedViewModel for a lazy property. The owner producer yields the
 * ViewModelOwner whose store holds it, and a Koin factory built from the fragment's Koin scope
 * creates it only when that store has none.
 */
package com.nordatro.nordatro.presentation.main.profile.invite;

import androidx.fragment.app.Fragment;

import app.main.coroutines.MainSharedViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

public final class InviteCodeViewModelResolver extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    public InviteCodeViewModelResolver(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // With the activity owner that the fragment supplies, get returns the activity's existing
        // instance shared with its other fragments, while the Koin scope still comes from this
        // fragment.
        return new ViewModelProvider(((ViewModelOwner) this.ownerProducer.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.ownerProducer, Reflection.getOrCreateKotlinClass(MainSharedViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(fragment))).get(MainSharedViewModel.class);
    }
}
