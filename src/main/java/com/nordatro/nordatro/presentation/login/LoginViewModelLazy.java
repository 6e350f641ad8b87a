package com.nordatro.nordatro.presentation.login;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import viewmodel.ViewModelResolver;

import vm.LoginViewModel;

public final class LoginViewModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks $callbacks;
    public final Function0 $factory;

    public LoginViewModelLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 factory, Function0 function0) {
        super(0);
        this.$callbacks = callbacks;
        this.$factory = factory;
    }

    /**
     * Resolves LoginViewModel with no qualifier or parameters, and stores it in the owner built by
     * $factory, so it survives configuration changes.
     */
    @Override
    public Object invoke() {
        return ViewModelResolver.getViewModel(this.$callbacks, null, (Reflection.getOrCreateKotlinClass(LoginViewModel.class)), this.$factory, null);
    }
}
