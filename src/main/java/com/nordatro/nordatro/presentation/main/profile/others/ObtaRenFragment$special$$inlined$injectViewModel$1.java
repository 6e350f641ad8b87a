/*
 * Lazily resolves MainSharedViewModel for ObtaRenFragment through Koin. When invoked, it takes the
 * store owner from ownerProducer and builds a Koin factory from that same producer and the
 * fragment's Koin scope. It then asks an androidx ViewModelProvider for the class, which returns
 * the instance already held in that store or creates one with the factory.
 */
package com.nordatro.nordatro.presentation.main.profile.others;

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

public final class ObtaRenFragment$special$$inlined$injectViewModel$1 extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Function0 ownerProducer = this.ownerProducer;
        // With ObtaRenFragment$viewModelStoreProvider$1 as ownerProducer, this line calls
        // requireActivity, so the first resolution must happen while the fragment is attached.
        return new ViewModelProvider(((ViewModelOwner) ownerProducer.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(ownerProducer, Reflection.getOrCreateKotlinClass(MainSharedViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(fragment))).get(MainSharedViewModel.class);
    }

    /**
     * Only fragment and ownerProducer are kept; the qualifier and parameters arguments are not
     * stored, and the factory call receives null in their places.
     */
    public ObtaRenFragment$special$$inlined$injectViewModel$1(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }
}
