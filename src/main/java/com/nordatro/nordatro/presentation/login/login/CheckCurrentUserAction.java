package com.nordatro.nordatro.presentation.login.login;

import ca.Unit;

import na.Function0;

import oa.Lambda;

/**
 * Action that asks the fragment to re-check the current user every time it is invoked.
 */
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
