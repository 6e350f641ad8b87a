/*
 * Supplies the Koin ViewModelOwner for ChattingFragment's shared view model. It uses the hosting
 * activity as both store owner and saved-state owner, so view models resolved through it live as
 * long as the activity.
 */
package com.nordatro.nordatro.presentation.main.chat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ChattingOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only after attachment.
        ViewModelStoreOwner owner = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(owner, "requireActivity()");
        FragmentActivity activity = fragment.requireActivity();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(owner, activity);
    }

    public ChattingOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
