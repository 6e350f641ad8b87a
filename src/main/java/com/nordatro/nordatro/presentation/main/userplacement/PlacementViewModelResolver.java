package com.nordatro.nordatro.presentation.main.userplacement;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.placement.UserPlacementState;

/**
 * Lazily resolves UserPlacementState for the receiver; qualifier and parameters are dropped.
 */
public final class PlacementViewModelResolver extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;
    public final Function0 $owner;

    public PlacementViewModelResolver(ComponentCallbacks $receiver, xb.a_2 qualifier, Function0 owner,
            Function0 parameters) {
        super(0);
        $this_viewModel = $receiver;
        $owner = owner;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks callbacks = $this_viewModel;
        Function0 owner = $owner;
        // The owner chosen at construction sets the scope; here it is the fragment's own store.
        return eb.f_2.q(callbacks, null, Reflection.getOrCreateKotlinClass(UserPlacementState.class), owner, null);
    }
}
