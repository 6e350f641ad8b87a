/*
 * Supplies the Koin ViewModelOwner that ChatRoomsFragment uses for its MainSharedViewModel, with
 * the hosting activity as both store and saved-state owner. ChattingFragment resolves from the
 * same activity, so it gets the same instance.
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

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // Throws IllegalStateException if called before the fragment is attached. The
        // unsynchronized lazy in ChatRoomsFragment delays this call until first use.
        ViewModelStoreOwner owner = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(owner, "requireActivity()");
        FragmentActivity activity = fragment.requireActivity();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(owner, activity);
    }

    public ViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
