/*
 * Resolves the fragment-scoped EditProfileState for EditProfileFragment's lazy. The supplied
 * factory yields the fragment as store owner, and a Koin factory for the class is built from the
 * component's Koin scope. ViewModelProvider returns the instance already held in that store, or
 * creates one through Koin.
 */
package com.nordatro.nordatro.presentation.main.profile.editprofile;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModelProvider;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.compose.ui.EditProfileState;

public final class EditProfileViewModelResolver extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;
    public final Function0 $factory;

    public EditProfileViewModelResolver(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0, Function0 parameters) {
        super(0);
        this.$this_viewModel = componentCallbacks;
        this.$factory = function0;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_viewModel;
        // Because the store belongs to the fragment, resolving again after the view is recreated
        // returns the same instance until the fragment is destroyed.
        return new ViewModelProvider(((ViewModelOwner) this.$factory.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.$factory, Reflection.getOrCreateKotlinClass(EditProfileState.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(componentCallbacks))).get(EditProfileState.class);
    }
}
