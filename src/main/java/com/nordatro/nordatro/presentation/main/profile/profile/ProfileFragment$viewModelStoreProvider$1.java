/*
 * Produces the ViewModelOwner for ProfileFragment, keyed on the host activity, so the view model
 * is held in the activity's store and not in the fragment's.
 */
package com.nordatro.nordatro.presentation.main.profile.profile;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Same activity-scoped factory as in ObtaRenFragment, so both fragments receive the same view
 * model instance.
 */
public final class ProfileFragment$viewModelStoreProvider$1 extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // Each requireActivity call throws IllegalStateException if the fragment is detached; the
        // activity is passed as both ViewModelOwner arguments, and the store is read only to
        // assert it is non-null, which raises NullPointerException otherwise.
        ViewModelStoreOwner owner = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(owner, "requireActivity()");
        FragmentActivity activity = fragment.requireActivity();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(owner, activity);
    }

    public ProfileFragment$viewModelStoreProvider$1(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
