/*
 * A callback that asks Google sign-in for the fitness permissions on behalf of the permission
 * fragment, using the account tied to its fitness options. The answer arrives in the fragment's
 * onActivityResult.
 */
package com.nordatro.nordatro.presentation.login.others;

import kotlin.Unit;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestFitnessPermissionAction extends Lambda implements Function0 {
    public final PermissionFragment fragment;

    public RequestFitnessPermissionAction(PermissionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        PermissionFragment permissionFragment = this.fragment;
        int i = PermissionFragment.INITIAL_TAG;
        Objects.requireNonNull(permissionFragment);
        try {
            GoogleSignInAccount accountForExtension = GoogleSignIn.getAccountForExtension(permissionFragment.requireActivity(), permissionFragment.getFitnessOptions());
            Intrinsics.checkNotNullExpressionValue(accountForExtension, "getAccountForExtension(r\u2026tivity(), fitnessOptions)");
            // Request code 103 matches the check in onActivityResult, which ignores every other
            // code; if an exception occurs here it is caught, and the call returns Unit without
            // making a request.
            GoogleSignIn.requestPermissions(permissionFragment, 103, accountForExtension, permissionFragment.getFitnessOptions());
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
