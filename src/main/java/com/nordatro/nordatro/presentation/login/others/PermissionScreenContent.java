/*
 * The composable body of the permission screen. Unless Compose can skip it, it renders
 * PermissionContent with two callbacks bound to the fragment: one finishes the activity and one
 * requests the fitness permissions.
 */
package com.nordatro.nordatro.presentation.login.others;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui.permission.PermissionKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PermissionScreenContent extends Lambda implements Function2 {
    public final PermissionFragment fragment;

    public PermissionScreenContent(PermissionFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PermissionKt.PermissionContent(new FinishActivityAction(this.fragment), new RequestFitnessPermissionAction(this.fragment), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
