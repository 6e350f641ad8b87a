/*
 * Lazy initializer that resolves CommercialViewModel for CommercialLoginFragment. It invokes the
 * owner supplier to get the activity store and builds a Koin factory in the fragment's Koin scope.
 * It then fetches the instance with ViewModelProvider.
 */
package com.nordatro.nordatro.presentation.main.profile.commercial;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import app.main.coroutines.CommercialViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Resolves CommercialViewModel through Koin against the activity store. The constructor drops the
 * qualifier and parameters it receives.
 */
public final class CommercialLoginViewModelProvider extends Lambda implements Function0 {
    public final Fragment $this_sharedViewModel;
    public final Function0 $owner;

    public CommercialLoginViewModelProvider(Fragment $receiver, Qualifier $qualifier2, Function0 $owner2, Function0 $parameters2) {
        super(0);
        this.$this_sharedViewModel = $receiver;
        this.$owner = $owner2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // get reuses a CommercialViewModel already held in the activity store and only otherwise
        // creates one through Koin. The loaded commercial list therefore stays with that shared
        // instance across fragment views.
        return new ViewModelProvider(((ViewModelOwner) this.$owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.$owner, Reflection.getOrCreateKotlinClass(CommercialViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(this.$this_sharedViewModel))).get(CommercialViewModel.class);
    }
}
