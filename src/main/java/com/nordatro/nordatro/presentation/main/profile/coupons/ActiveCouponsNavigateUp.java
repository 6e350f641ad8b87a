/*
 * Back action for the coupons screen: each invoke finds the NavController hosting the captured
 * fragment and navigates up one level.
 */
package com.nordatro.nordatro.presentation.main.profile.coupons;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActiveCouponsNavigateUp extends Lambda implements Function0 {
    public final ActiveCouponsFragment $fragment;

    public ActiveCouponsNavigateUp(ActiveCouponsFragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke() {
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        NavController navController = FragmentKt.findNavController(this.$fragment);
        navController.navigateUp();
        return Unit.INSTANCE;
    }
}
