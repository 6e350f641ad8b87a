package com.nordatro.nordatro.presentation.main.profile.commercial;

import androidx.fragment.app.Fragment;

import ca.g;

import app.main.coroutines.CommercialViewModel;

import na.Function0;

import oa.Lambda;
import oa.Reflection;

import xb.Qualifier;

/**
 * Resolves CommercialViewModel through g.h against the activity store. The constructor drops the
 * qualifier and parameters it receives.
 */
public final class CommercialLoginViewModelProvider extends Lambda implements Function0 {
    public final Fragment $this_sharedViewModel;
    public final Function0 $owner;

    public CommercialLoginViewModelProvider(Fragment $receiver, Qualifier $qualifier2, Function0 $owner2, Function0 $parameters2) {
        super(0);
        this.$this_sharedViewModel = $receiver;
        this.$owner = $owner2;
    }

    @Override // na.Function0
    public final Object invoke() {
        return g.h(this.$this_sharedViewModel, null, Reflection.getOrCreateKotlinClass(CommercialViewModel.class), this.$owner, null);
    }
}
