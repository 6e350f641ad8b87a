package com.nordatro.nordatro.presentation.main.profile.coupons;

import android.content.ComponentCallbacks;

import eb.f_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import presentation.profile.coupons.UserCouponViewModel;

/**
 * Looks up UserCouponViewModel in the component's own store; the qualifier and parameters passed
 * in are not kept.
 */
public final class ActiveCouponsViewModelResolver extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;
    public final Function0 $factory;

    public ActiveCouponsViewModelResolver(ComponentCallbacks componentCallbacks, xb.a_2 qualifier, Function0 function0, Function0 parameters) {
        super(0);
        this.$this_viewModel = componentCallbacks;
        this.$factory = function0;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_viewModel;
        // Null qualifier and parameters select the default binding for the class.
        return f_2.q(componentCallbacks, null, Reflection.getOrCreateKotlinClass(UserCouponViewModel.class), this.$factory, null);
    }
}
