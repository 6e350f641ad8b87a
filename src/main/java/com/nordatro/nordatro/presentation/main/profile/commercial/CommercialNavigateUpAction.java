/*
 * Back callback for the commercial login screen: on each call it locates the NavController for the
 * captured ComposeView and navigates one level up.
 */
package com.nordatro.nordatro.presentation.main.profile.commercial;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.ViewKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CommercialNavigateUpAction extends Lambda implements Function0 {
    public final ComposeView $this_apply;

    public CommercialNavigateUpAction(ComposeView $receiver) {
        super(0);
        this.$this_apply = $receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Throws if the view has no NavController, so it must only be invoked while the view is
        // inside a navigation host.
        ViewKt.findNavController(this.$this_apply).navigateUp();
        return Unit.INSTANCE;
    }
}
