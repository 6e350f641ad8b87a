/*
 * A do-nothing Function0 kept as one shared instance; invoking it has no effect beyond returning
 * Unit, so it serves as a placeholder handler.
 */
package com.nordatro.nordatro.presentation.login.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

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
