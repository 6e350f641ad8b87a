/*
 * Builds the owner descriptor for the edit-photo fragment's own view models. Each invoke uses the
 * captured component as the ViewModelStoreOwner and, when it implements SavedStateRegistryOwner,
 * as the saved-state owner too. It wraps both in a Koin ViewModelOwner for
 * EditPhotoViewModelResolver.
 */
package com.nordatro.nordatro.presentation.main.profile.editprofile;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class EditPhotoFragmentViewModelFactory extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;

    public EditPhotoFragmentViewModelFactory(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_viewModel = componentCallbacks;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks callbacks = this.$this_viewModel;
        // The cast throws ClassCastException if the component is not a ViewModelStoreOwner; a
        // Fragment is one.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) callbacks;
        // When this is null, no saved-state owner is passed on to the ViewModelOwner.
        SavedStateRegistryOwner stateRegistryOwner = callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) callbacks : null;
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "storeOwner");
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStoreOwner, stateRegistryOwner);
    }
}
