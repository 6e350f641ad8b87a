package com.nordatro.nordatro.presentation.login.login;

import ca.Unit;

import na.Function0;

import oa.Lambda;

/**
 * Second shared no-op action, reusable through its INSTANCE.
 */
public final class EmptyLoginAltAction extends Lambda implements Function0 {
    public static final EmptyLoginAltAction INSTANCE = new EmptyLoginAltAction();

    public EmptyLoginAltAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
