/*
 * Menu action that asks Google Sign-In for the extra permissions of the fragment's sign-in
 * extension. It first looks up an account tied to that extension, falls back to the last signed-in
 * account if the lookup throws, and then starts the permission request. Any failure in these steps
 * is logged and a short toast is shown instead of a crash.
 */
package com.nordatro.nordatro.presentation.main.profile.settings;

import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestPermissionAction extends Lambda implements Function0 {
    public final SettingsFragment this$0;

    public RequestPermissionAction(SettingsFragment $receiver) {
        super(0);
        this$0 = $receiver;
    }

    @Override
    public Object invoke() {
        SettingsFragment fragment = this$0;
        int stable = SettingsFragment.stable;
        Objects.requireNonNull(fragment);
        try {
            GoogleSignInAccount account;
            try {
                account = GoogleSignIn.getAccountForExtension(fragment.requireActivity(), fragment.getSignInExtension());
            } catch (Exception e) {
                // Fall back to the last signed-in account.
                account = GoogleSignIn.getLastSignedInAccount(fragment.requireContext());
            }
            // The outcome comes back through the fragment's activity-result handling under request
            // code 103, so any handler must match that code.
            GoogleSignIn.requestPermissions(fragment, 103, account, fragment.getSignInExtension());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(fragment.requireContext(), "Ba\u015far\u0131s\u0131z", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
