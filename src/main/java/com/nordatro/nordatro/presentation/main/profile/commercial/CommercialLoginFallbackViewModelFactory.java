/*
 * Owner supplier for the CommercialViewModel lazy in CommercialLoginFragment. It returns a
 * ViewModelOwner whose store owner is the host activity, so view models resolved through it live
 * in the activity's store rather than in the fragment's store.
 */
package com.nordatro.nordatro.presentation.main.profile.commercial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommercialLoginFallbackViewModelFactory extends Lambda implements Function0 {
    public final Fragment $this_sharedViewModel;

    public CommercialLoginFallbackViewModelFactory(Fragment $receiver) {
        super(0);
        this.$this_sharedViewModel = $receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStoreOwner requireActivity = this.$this_sharedViewModel.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Fragment fragment = this.$this_sharedViewModel;
        FragmentActivity activity = fragment.requireActivity();
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        // Both constructor arguments are the same activity. requireActivity throws if the fragment
        // is not attached, so this supplier must run only when the lazy is first read, never from
        // the fragment constructor.
        return new ViewModelOwner(requireActivity, activity);
    }
}
