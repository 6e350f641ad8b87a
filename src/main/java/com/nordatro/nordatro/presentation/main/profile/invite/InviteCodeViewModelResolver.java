package com.nordatro.nordatro.presentation.main.profile.invite;

import androidx.fragment.app.Fragment;

import app.main.coroutines.MainSharedViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves MainSharedViewModel against the owner from ownerProducer; qualifier and parameters
 * producer are accepted but not kept.
 */
public final class InviteCodeViewModelResolver extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    public InviteCodeViewModelResolver(Fragment fragment, xb.a_2 qualifier, Function0 ownerProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // The view model's scope is decided by ownerProducer, not by this fragment.
        return ca.g.h(fragment, null, Reflection.getOrCreateKotlinClass(MainSharedViewModel.class), this.ownerProducer, null);
    }
}
