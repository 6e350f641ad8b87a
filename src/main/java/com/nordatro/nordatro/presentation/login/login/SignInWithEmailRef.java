/*
 * A bound reference to the login fragment's signInWithEmail, which takes an e-mail and a password.
 * When rememberMe is set, it shows the loading indicator and starts an e-mail/password login
 * coroutine in the view model's scope. The coroutine gets a result callback built around the
 * fragment.
 */
package com.nordatro.nordatro.presentation.login.login;

import androidx.lifecycle.ViewModelKt;

import app.login.EmailPasswordLoginCoroutine;
import app.login.LoginResultCallback;
import app.login.LoginViewModel;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SignInWithEmailRef extends FunctionReferenceImpl implements Function2 {
    public SignInWithEmailRef(Object receiver) {
        super(2, receiver, LoginFragment.class, "signInWithEmail", "signInWithEmail(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // Both arguments must be non-null; a null e-mail or password throws before any state
        // changes.
        Intrinsics.checkNotNullParameter(str, "p0");
        Intrinsics.checkNotNullParameter(str2, "p1");
        LoginFragment loginFragment = (LoginFragment) this.receiver;
        // When rememberMe is false nothing happens: no loading indicator is shown and no login is
        // attempted.
        if (loginFragment.rememberMe) {
            // Loading is shown before the launch because the login runs asynchronously and this
            // method returns at once.
            loginFragment.setShowLoading(true);
            LoginViewModel viewModel = loginFragment.getAuthViewModel();
            LoginResultCallback callback = new LoginResultCallback(loginFragment);
            Objects.requireNonNull(viewModel);
            // runs the e-mail login in the view model's coroutine scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailPasswordLoginCoroutine(str, str2, viewModel, callback, null));
        }
        return Unit.INSTANCE;
    }
}
