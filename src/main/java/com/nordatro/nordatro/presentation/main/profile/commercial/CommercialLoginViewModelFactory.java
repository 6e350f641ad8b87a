/*
 * Owner supplier for the MainSharedViewModel lazy in CommercialLoginFragment. It returns a
 * ViewModelOwner backed by the host activity, so the resolved view model is kept in the activity's
 * ViewModelStore.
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

public final class CommercialLoginViewModelFactory extends Lambda implements Function0 {
    public final Fragment $this_sharedViewModel;

    public CommercialLoginViewModelFactory(Fragment $receiver) {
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
        // The activity is both store owner and second argument. requireActivity throws
        // IllegalStateException when the fragment is detached, so this must only run once the
        // fragment is attached.
        return new ViewModelOwner(requireActivity, activity);
    }
}
