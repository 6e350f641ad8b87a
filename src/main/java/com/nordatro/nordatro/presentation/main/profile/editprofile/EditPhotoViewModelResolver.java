package com.nordatro.nordatro.presentation.main.profile.editprofile;

import android.content.ComponentCallbacks;

import eb.f_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.compose.ui.EditProfileState;

/**
 * Resolves EditProfileState from the fragment's own store; qualifier and parameters are not kept.
 */
public final class EditPhotoViewModelResolver extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;
    public final Function0 $factory;

    public EditPhotoViewModelResolver(ComponentCallbacks componentCallbacks, xb.a_2 qualifier, Function0 function0, Function0 parameters) {
        super(0);
        this.$this_viewModel = componentCallbacks;
        this.$factory = function0;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_viewModel;
        // Null qualifier and parameters use the default binding for the class.
        return f_2.q(componentCallbacks, null, Reflection.getOrCreateKotlinClass(EditProfileState.class), this.$factory, null);
    }
}
