/*
 * A callback that writes 3 into the integer MutableState it was built with, so Compose code
 * reading that state sees 3 from its next recomposition.
 */
package com.nordatro.nordatro.presentation.login.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetStateThreeAction extends Lambda implements Function0 {
    public final MutableState<Integer> state;

    public SetStateThreeAction(MutableState<Integer> state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.state.setValue(3);
        return Unit.INSTANCE;
    }
}
