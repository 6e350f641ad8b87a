/*
 * Lazy initializer that resolves ChattingViewModel for ChattingFragment. The owner from
 * ownerProducer supplies the store, and Koin supplies the factory and the scope from the
 * component. ViewModelProvider returns the stored instance or creates one.
 */
package com.nordatro.nordatro.presentation.main.chat;

import android.content.ComponentCallbacks;

import app.chat.ui.ChattingViewModel;

import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

public final class ChattingViewModelResolver extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Function0 ownerProducer = this.ownerProducer;
        // Paired with ChattingOwnerProvider2, the store is the fragment's own. This view model is
        // therefore not shared with the rooms screen or with other chatting fragments.
        return new ViewModelProvider(((ViewModelOwner) ownerProducer.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(ownerProducer, Reflection.getOrCreateKotlinClass(ChattingViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(callbacks))).get(ChattingViewModel.class);
    }

    public ChattingViewModelResolver(ComponentCallbacks callbacks, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.ownerProducer = ownerProducer;
    }
}
