/*
 * Supplies the Koin ViewModelOwner for a component that is itself the store owner, here
 * ChattingFragment. The resolved view model is therefore tied to that fragment's own store rather
 * than the activity's.
 */
package com.nordatro.nordatro.presentation.main.chat;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ChattingOwnerProvider2 extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        // This cast throws ClassCastException unless the component is a ViewModelStoreOwner; a
        // Fragment is one.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) callbacks;
        SavedStateRegistryOwner registryOwner = callbacks instanceof SavedStateRegistryOwner
                ? (SavedStateRegistryOwner) callbacks : null;
        Intrinsics.checkNotNullParameter(owner, "storeOwner");
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(owner, registryOwner);
    }

    public ChattingOwnerProvider2(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }
}
