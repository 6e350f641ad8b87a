package com.nordatro.nordatro.presentation.main.profile.invite;

import androidx.fragment.app.Fragment;

import app.main.coroutines.MainSharedViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves MainSharedViewModel against ownerProducer's owner; qualifier and parameters producer
 * are accepted but dropped.
 */
public final class InviteViewModelResolver extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    public InviteViewModelResolver(Fragment fragment, xb.a_2 qualifier, Function0 ownerProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // The view model's scope is whatever owner ownerProducer returns.
        return ca.g.h(fragment, null, Reflection.getOrCreateKotlinClass(MainSharedViewModel.class), this.ownerProducer, null);
    }
}
