/*
 * Wraps a component as the Koin ViewModelOwner, pairing its view model store owner with its
 * saved-state registry owner when it has one.
 */
package com.nordatro.nordatro.presentation.login;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelOwnerFactory extends Lambda implements Function0 {

    public final ComponentCallbacks $callbacks;

    public ViewModelOwnerFactory(ComponentCallbacks $callbacks) {
        super(0);
        this.$callbacks = $callbacks;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks $this$getViewModel$iv = $callbacks;
        // The cast throws ClassCastException unless the component is a ViewModelStoreOwner, which
        // an AppCompatActivity such as LoginActivity is.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) $this$getViewModel$iv;
        // This is null when the component keeps no saved state, and the owner then has no
        // registry.
        SavedStateRegistryOwner registryOwner = ($callbacks instanceof SavedStateRegistryOwner) ? (SavedStateRegistryOwner) $this$getViewModel$iv : null;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        // The store is read only so the call fails at once if the owner yields none.
        ViewModelStore store = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
        return new ViewModelOwner(storeOwner, registryOwner);
    }
}
