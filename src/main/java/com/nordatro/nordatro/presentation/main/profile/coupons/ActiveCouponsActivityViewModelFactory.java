/*
 * Builds the owner descriptor used to look up activity-scoped view models from a fragment. Each
 * invoke reads the host activity as both the ViewModelStoreOwner and the saved-state owner, and
 * wraps them in a Koin ViewModelOwner. ActiveCouponsFragment hands it to
 * ActiveCouponsProfileViewModelResolver, which calls it lazily.
 */
package com.nordatro.nordatro.presentation.main.profile.coupons;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ActiveCouponsActivityViewModelFactory extends Lambda implements Function0 {
    public final Fragment $this_activityViewModel;

    public ActiveCouponsActivityViewModelFactory(Fragment fragment) {
        super(0);
        this.$this_activityViewModel = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must only run after attach.
        ViewModelStoreOwner storeOwner = this.$this_activityViewModel.requireActivity();
        Intrinsics.checkNotNullExpressionValue(storeOwner, "requireActivity()");
        FragmentActivity requireActivity = this.$this_activityViewModel.requireActivity();
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(storeOwner, requireActivity);
    }
}
