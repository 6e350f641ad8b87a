/*
 * Each call finds the NavController from the stored view and navigates up, ignoring whether any
 * navigation happened; it throws if the view is not inside a navigation host.
 */
package com.nordatro.nordatro.presentation.main.profile.invite;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.ViewKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InviteCodeNavigateUp extends Lambda implements Function0 {
    public final ComposeView view;

    public InviteCodeNavigateUp(ComposeView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        ViewKt.findNavController(this.view).navigateUp();
        return Unit.INSTANCE;
    }
}
