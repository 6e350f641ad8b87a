/*
 * Produces a Koin ViewModelOwner for the fragment's host activity, so view models resolved with it
 * live in the activity's store and are shared with its other fragments. Each call goes through
 * requireActivity, which throws IllegalStateException before the fragment is attached.
 */
package com.nordatro.nordatro.presentation.main.profile.invite;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class InviteActivityStoreFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    public InviteActivityStoreFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner storeOwner = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(storeOwner, "requireActivity()");
        FragmentActivity activity = this.fragment.requireActivity();
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        // The activity serves as both the store owner and the saved-state registry owner.
        return new ViewModelOwner(storeOwner, activity);
    }
}
