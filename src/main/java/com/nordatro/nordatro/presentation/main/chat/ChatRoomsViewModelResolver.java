package com.nordatro.nordatro.presentation.main.chat;

import androidx.fragment.app.Fragment;

import app.main.coroutines.MainSharedViewModel;

import ca.Lazies;

import xb.Qualifier;

import oa.Lambda;
import oa.Reflection;

import na.Function0;

/**
 * Resolves MainSharedViewModel through the given owner producer; the qualifier and parameters are
 * accepted but not kept.
 */
public final class ChatRoomsViewModelResolver extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Function0 ownerProducer = this.ownerProducer;
        // Same class and activity owner as ChattingFragment's resolver, so both fragments receive
        // the same instance.
        return Lazies.getViewModel(fragment, null, Reflection.getOrCreateKotlinClass(MainSharedViewModel.class), ownerProducer, null);
    }

    public ChatRoomsViewModelResolver(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }
}
