/*
 * Lazy initializer for LoginViewModel. The owner lambda supplies the store owner, and a factory
 * built from the component's Koin scope creates the instance when the store holds none.
 */
package com.nordatro.nordatro.presentation.login;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import vm.LoginViewModel;

public final class LoginViewModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks $callbacks;
    public final Function0 $factory;

    public LoginViewModelLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 factory, Function0 function0) {
        super(0);
        this.$callbacks = callbacks;
        this.$factory = factory;
    }

    @Override
    public Object invoke() {
        // ViewModelProvider.get keys by class within the owner's store, so repeated calls with the
        // same activity return the stored LoginViewModel instead of a new one, and it survives
        // configuration changes.
        return new ViewModelProvider(((ViewModelOwner) this.$factory.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.$factory, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(this.$callbacks))).get(LoginViewModel.class);
    }
}
