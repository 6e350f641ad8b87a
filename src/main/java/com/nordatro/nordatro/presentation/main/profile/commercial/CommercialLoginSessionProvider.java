package com.nordatro.nordatro.presentation.main.profile.commercial;

import androidx.fragment.app.Fragment;

import ca.g;

import app.main.coroutines.MainSharedViewModel;

import na.Function0;

import oa.Lambda;
import oa.Reflection;

import xb.Qualifier;

/**
 * Resolves MainSharedViewModel through g.h with the activity-scoped owner. Any qualifier and
 * parameters passed to the constructor are ignored.
 */
public final class CommercialLoginSessionProvider extends Lambda implements Function0 {
    public final Fragment $this_sharedViewModel;
    public final Function0 $owner;

    public CommercialLoginSessionProvider(Fragment $receiver, Qualifier $qualifier2, Function0 $owner2, Function0 $parameters2) {
        super(0);
        this.$this_sharedViewModel = $receiver;
        this.$owner = $owner2;
    }

    @Override // na.Function0
    public final Object invoke() {
        return g.h(this.$this_sharedViewModel, null, Reflection.getOrCreateKotlinClass(MainSharedViewModel.class), this.$owner, null);
    }
}
