/*
 * Back action for the edit-photo screen: each invoke looks up the NavController from the captured
 * ComposeView and navigates up one level.
 */
package com.nordatro.nordatro.presentation.main.profile.editprofile;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditPhotoNavigateUp extends Lambda implements Function0 {
    public final ComposeView $view;

    public EditPhotoNavigateUp(ComposeView composeView) {
        super(0);
        this.$view = composeView;
    }

    @Override
    public Object invoke() {
        // Throws IllegalStateException if no NavController is found in the view's hierarchy.
        NavController navController = ViewKt.findNavController(this.$view);
        navController.navigateUp();
        return Unit.INSTANCE;
    }
}
