package com.nordatro.nordatro.presentation.main.profile.invite;

import android.content.ComponentCallbacks;

import app.invite.InviteViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves InviteViewModel against the owner from ownerProducer; qualifier and parameters producer
 * are accepted but not kept.
 */
public final class InviteCodeServiceResolver extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 ownerProducer;

    public InviteCodeServiceResolver(ComponentCallbacks callbacks, xb.a_2 qualifier, Function0 ownerProducer, Function0 parametersProducer) {
        super(0);
        this.callbacks = callbacks;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The view model's lifetime follows the owner returned by ownerProducer.
        return eb.f_2.q(componentCallbacks, null, Reflection.getOrCreateKotlinClass(InviteViewModel.class), this.ownerProducer, null);
    }
}
