/*
 * A callback that finishes the activity hosting the permission fragment; requireActivity throws if
 * the fragment is no longer attached, so it must run while the fragment is attached.
 */
package com.nordatro.nordatro.presentation.login.others;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final PermissionFragment fragment;

    public FinishActivityAction(PermissionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
