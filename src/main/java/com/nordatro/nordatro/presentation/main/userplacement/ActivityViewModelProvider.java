/*
 * Builds, on every call, a Koin ViewModelOwner on the captured fragment's host activity. A
 * MainSharedViewModel resolved through it therefore lives in the activity's store and is the same
 * instance for every fragment of that activity.
 */
package com.nordatro.nordatro.presentation.main.userplacement;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ActivityViewModelProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModel;

    public ActivityViewModelProvider(Fragment $receiver) {
        super(0);
        $this_activityViewModel = $receiver;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = $this_activityViewModel.requireActivity();
        Intrinsics.checkNotNullExpressionValue(storeOwner, "requireActivity()");
        FragmentActivity activity = $this_activityViewModel.requireActivity();
        // The store is fetched only to be null-checked; the owner wraps the activity, and
        // requireActivity throws if the fragment is detached.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(storeOwner, activity);
    }
}
