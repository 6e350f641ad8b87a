/*
 * A callback that clears the login fragment's error display by passing false to its static
 * updateShowError helper, with no other effect before it returns Unit.
 */
package com.nordatro.nordatro.presentation.login.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HideGoogleSignInAction extends Lambda implements Function0 {
    public final LoginFragment fragment;

    public HideGoogleSignInAction(LoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        LoginFragment.updateShowError(this.fragment, false);
        return Unit.INSTANCE;
    }
}
