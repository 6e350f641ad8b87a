/*
 * Resolves the invite screen's InviteViewModel for a lazy property. It asks the owner producer for
 * a ViewModelOwner and builds a ViewModelProvider over that owner's store. The provider uses a
 * Koin factory from the component's Koin scope, and the method fetches the class from it.
 */
package com.nordatro.nordatro.presentation.main.profile.invite;

import android.content.ComponentCallbacks;

import app.invite.InviteViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

public final class InviteServiceResolver extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 ownerProducer;

    public InviteServiceResolver(ComponentCallbacks callbacks, Qualifier qualifier, Function0 ownerProducer, Function0 parametersProducer) {
        super(0);
        this.callbacks = callbacks;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // get hands back the instance already in the owner's store when there is one, so Koin
        // creates the InviteViewModel only on the first resolve for a given store.
        return new ViewModelProvider(((ViewModelOwner) this.ownerProducer.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.ownerProducer, Reflection.getOrCreateKotlinClass(InviteViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(componentCallbacks))).get(InviteViewModel.class);
    }
}
