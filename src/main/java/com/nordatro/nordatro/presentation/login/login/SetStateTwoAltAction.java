/*
 * Holds an integer MutableState and, on each invoke, sets it to 2, replacing whatever value was
 * there before, then returns Unit.
 */
package com.nordatro.nordatro.presentation.login.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetStateTwoAltAction extends Lambda implements Function0 {
    public final MutableState<Integer> state;

    public SetStateTwoAltAction(MutableState<Integer> state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.state.setValue(2);
        return Unit.INSTANCE;
    }
}
