/*
 * When invoked, fetches MainSharedViewModel: the owner function supplies a ViewModelOwner, its
 * store owner anchors an AndroidX ViewModelProvider, and the factory comes from the fragment's
 * Koin scope. With the activity-backed owner that UserPlacementFragment passes, the placement
 * screen and the theme read the same instance.
 */
package com.nordatro.nordatro.presentation.main.userplacement;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.main.coroutines.MainSharedViewModel;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

public final class MainSharedViewModelResolver extends Lambda implements Function0 {
    public final Fragment $this_sharedViewModel;
    public final Function0 $owner;

    /**
     * Qualifier and parameters are accepted but not kept, and the factory call receives nulls in
     * their place.
     */
    public MainSharedViewModelResolver(Fragment $receiver, Qualifier qualifier, Function0 owner, Function0 parameters) {
        super(0);
        $this_sharedViewModel = $receiver;
        $owner = owner;
    }

    @Override
    public Object invoke() {
        Fragment fragment = $this_sharedViewModel;
        Function0 owner = $owner;
        return new ViewModelProvider(((ViewModelOwner) owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(MainSharedViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(fragment))).get(MainSharedViewModel.class);
    }
}
