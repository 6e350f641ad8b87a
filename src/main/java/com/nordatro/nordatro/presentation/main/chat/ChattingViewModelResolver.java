package com.nordatro.nordatro.presentation.main.chat;

import android.content.ComponentCallbacks;

import app.chat.ui.ChattingViewModel;

import eb.KoinViewModels;

import xb.Qualifier;

import oa.Lambda;
import oa.Reflection;

import na.Function0;

/**
 * Resolves ChattingViewModel through Koin against the store given by ownerProducer; qualifier and
 * parameters are not kept.
 */
public final class ChattingViewModelResolver extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Function0 ownerProducer = this.ownerProducer;
        return KoinViewModels.getViewModel(callbacks, null, Reflection.getOrCreateKotlinClass(ChattingViewModel.class), ownerProducer, null);
    }

    public ChattingViewModelResolver(ComponentCallbacks callbacks, Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.ownerProducer = ownerProducer;
    }
}
