/*
 * Lazy initializer ChattingFragment uses to get the MainSharedViewModel. It builds a
 * ViewModelProvider over the store of the owner from ownerProducer, using a Koin factory for the
 * class and the fragment's Koin scope. It returns the instance already in that store or a new one.
 */
package com.nordatro.nordatro.presentation.main.chat;

import androidx.fragment.app.Fragment;

import app.main.coroutines.MainSharedViewModel;

import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

public final class ChattingSharedViewModelResolver extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Function0 ownerProducer = this.ownerProducer;
        // With ChattingOwnerProvider the store is the activity's. This returns the same instance
        // ChatRoomsFragment received, so its chatRoom is visible here.
        return new ViewModelProvider(((ViewModelOwner) ownerProducer.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(ownerProducer, Reflection.getOrCreateKotlinClass(MainSharedViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(fragment))).get(MainSharedViewModel.class);
    }

    public ChattingSharedViewModelResolver(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }
}
