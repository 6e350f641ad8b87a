/*
 * Turns the captured component into a Koin ViewModelOwner scoped to that component itself, so view
 * models resolved through it live and are cleared with the component rather than with the
 * activity. The component supplies both the store and, when it has one, the saved-state registry.
 */
package com.nordatro.nordatro.presentation.main.profile.settings;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class FragmentViewModelFactory extends Lambda implements Function0 {
    public final ComponentCallbacks $this_fragmentViewModelFactory;

    public FragmentViewModelFactory(ComponentCallbacks $receiver) {
        super(0);
        $this_fragmentViewModelFactory = $receiver;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks callbacks = $this_fragmentViewModelFactory;
        // The cast throws ClassCastException if the receiver is not a ViewModelStoreOwner; a
        // Fragment receiver always is one.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) callbacks;
        // Null when the receiver has no saved-state registry, and the owner is then built with
        // null in that slot.
        SavedStateRegistryOwner stateRegistry = callbacks instanceof SavedStateRegistryOwner
                ? (SavedStateRegistryOwner) callbacks : null;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(storeOwner, stateRegistry);
    }
}
