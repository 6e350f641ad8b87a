/*
 * A single shared no-argument callback that does nothing and returns Unit, for places where a
 * Function0 is required but no action is wanted.
 */
package com.nordatro.nordatro.presentation.login.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyLoginAction extends Lambda implements Function0 {
    public static final EmptyLoginAction INSTANCE = new EmptyLoginAction();

    public EmptyLoginAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
