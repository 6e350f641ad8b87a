/*
 * Builds the owner descriptor for activity-scoped view models of the edit-profile fragment. Each
 * invoke takes the host activity as both the ViewModelStoreOwner and the saved-state owner, and
 * wraps them in a Koin ViewModelOwner for EditProfileProfileViewModelResolver.
 */
package com.nordatro.nordatro.presentation.main.profile.editprofile;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class EditProfileActivityViewModelFactory extends Lambda implements Function0 {
    public final Fragment $this_activityViewModel;

    public EditProfileActivityViewModelFactory(Fragment fragment) {
        super(0);
        this.$this_activityViewModel = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // must only run after attach.
        ViewModelStoreOwner storeOwner = this.$this_activityViewModel.requireActivity();
        Intrinsics.checkNotNullExpressionValue(storeOwner, "requireActivity()");
        FragmentActivity requireActivity = this.$this_activityViewModel.requireActivity();
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(storeOwner, requireActivity);
    }
}
