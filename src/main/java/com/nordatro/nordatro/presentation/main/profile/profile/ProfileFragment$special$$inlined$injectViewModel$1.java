/*
 * Lazily resolves MainSharedViewModel for ProfileFragment through Koin, in the same way as the
 * ObtaRen variant. Invoking it reads the store owner from ownerProducer and builds a factory from
 * that producer, the view model's Kotlin class and the fragment's Koin scope. It then calls
 * ViewModelProvider.get, which reuses any instance already in the store.
 */
package com.nordatro.nordatro.presentation.main.profile.profile;

import androidx.fragment.app.Fragment;

import app.main.coroutines.MainSharedViewModel;

import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ProfileFragment$special$$inlined$injectViewModel$1 extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Function0 ownerProducer = this.ownerProducer;
        // ownerProducer runs here for the store owner and is also handed to the factory; with
        // ProfileFragment$viewModelStoreProvider$1 it calls requireActivity, so the first
        // resolution must happen while the fragment is attached.
        return new ViewModelProvider(((ViewModelOwner) ownerProducer.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(ownerProducer, Reflection.getOrCreateKotlinClass(MainSharedViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(fragment))).get(MainSharedViewModel.class);
    }

    public ProfileFragment$special$$inlined$injectViewModel$1(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }
}
