/*
 * The composable body that shows the login fragment's error message. It reads the message from the
 * errorMessage state on each composition.
 */
package com.nordatro.nordatro.presentation.login.login;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class LoginTitleContent extends Lambda implements Function2 {
    public final LoginFragment fragment;

    public LoginTitleContent(LoginFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed flags masked with 11 give 2 (for example, flags of 2) and the composer
        // may skip, the previous output is kept; any other value, such as 0, renders again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LoginScreenContentKt.LoginErrorContent((String) this.fragment.errorMessage.getValue(), 225f, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
