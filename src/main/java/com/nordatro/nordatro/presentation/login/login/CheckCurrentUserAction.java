/*
 * Wraps the login fragment's current-user check as a no-argument callback, so code that holds only
 * a Function0 can trigger it and get Unit back.
 */
package com.nordatro.nordatro.presentation.login.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CheckCurrentUserAction extends Lambda implements Function0 {
    public final LoginFragment fragment;

    public CheckCurrentUserAction(LoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.fragment.checkCurrentUser();
        return Unit.INSTANCE;
    }
}
