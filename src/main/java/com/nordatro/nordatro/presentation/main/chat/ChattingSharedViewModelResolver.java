package com.nordatro.nordatro.presentation.main.chat;

import androidx.fragment.app.Fragment;

import app.main.coroutines.MainSharedViewModel;

import ca.Lazies;

import xb.Qualifier;

import oa.Lambda;
import oa.Reflection;

import na.Function0;

/**
 * Resolves the activity-shared MainSharedViewModel for ChattingFragment; qualifier and parameters
 * are ignored.
 */
public final class ChattingSharedViewModelResolver extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Function0 ownerProducer = this.ownerProducer;
        return Lazies.getViewModel(fragment, null, Reflection.getOrCreateKotlinClass(MainSharedViewModel.class), ownerProducer, null);
    }

    public ChattingSharedViewModelResolver(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }
}
