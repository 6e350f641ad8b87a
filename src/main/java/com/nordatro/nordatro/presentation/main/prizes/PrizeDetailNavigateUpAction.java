/*
 * Back callback for the prize detail screen: on each call it finds the NavController for the
 * captured ComposeView and pops one level up.
 */
package com.nordatro.nordatro.presentation.main.prizes;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.ViewKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PrizeDetailNavigateUpAction extends Lambda implements Function0 {
    public final ComposeView $this_apply;

    public PrizeDetailNavigateUpAction(ComposeView $receiver) {
        super(0);
        this.$this_apply = $receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // findNavController throws if the view has no NavController, so this must run only while
        // the view sits inside a navigation host.
        ViewKt.findNavController(this.$this_apply).navigateUp();
        return Unit.INSTANCE;
    }
}
