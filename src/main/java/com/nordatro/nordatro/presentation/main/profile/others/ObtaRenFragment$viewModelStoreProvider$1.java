/*
 * Supplies the ViewModelOwner that scopes ObtaRenFragment's view model to its host activity, so
 * the instance lives in the activity's ViewModelStore rather than the fragment's.
 */
package com.nordatro.nordatro.presentation.main.profile.others;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ObtaRenFragment$viewModelStoreProvider$1 extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached; the
        // activity fills both ViewModelOwner arguments, and the store is fetched only so its
        // non-null check can throw NullPointerException.
        ViewModelStoreOwner owner = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(owner, "requireActivity()");
        FragmentActivity activity = fragment.requireActivity();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(owner, activity);
    }

    public ObtaRenFragment$viewModelStoreProvider$1(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
