/*
 * Produces a Koin ViewModelOwner for the component itself, so view models resolved through it live
 * in that component's own store; the invite fragment passes itself here.
 */
package com.nordatro.nordatro.presentation.main.profile.invite;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class InviteOwnerStoreFactory extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public InviteOwnerStoreFactory(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException unless the callbacks object is a ViewModelStoreOwner, which a
        // Fragment is.
        final ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.callbacks;
        // When the component is not a SavedStateRegistryOwner, a null registry owner is passed and
        // resolution still proceeds.
        SavedStateRegistryOwner registryOwner = this.callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) this.callbacks : null;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(storeOwner, registryOwner);
    }
}
