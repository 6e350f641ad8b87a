/*
 * Reacts to each new SplashDestination by moving the splash screen on. Welcome, Permission, Login
 * and AccountInfo each navigate within the fragment's nav graph. LoggedIn either routes to the
 * permission screen or starts MainActivity and closes the task's activities. Both the owner and a
 * kind code are fixed at construction, and only kind 0 acts, treating the owner as the
 * SplashFragment. A static helper wraps startActivity with a debug log and a null-intent guard.
 */
package presentation.splash;

import android.content.Intent;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.safedk.android.utils.Logger;
import com.nordatro.nordatro.R;
import com.nordatro.nordatro.presentation.login.splash.SplashFragment;

import kotlin.jvm.internal.Intrinsics;

import state.SplashDestination;

/**
 * The splash screen's observer: navigates to where SplashViewModel decided (kind 0, a SplashFragment
 * owner).
 */
public final class SplashNavigationObserver implements Observer {
    /**
     * Chooses what onChanged does; any value other than 0 reaches the default branch and returns.
     */
    public final int kind;
    /**
     * Cast to SplashFragment when kind is 0, so it must be one in that case.
     */
    public final Object owner;

    public SplashNavigationObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 expects a SplashFragment owner and SplashDestination values.
        switch (this.kind) {
            case 0:
                SplashFragment splashFragment = (SplashFragment) this.owner;
                SplashDestination destination = (SplashDestination) obj;
                int i = SplashFragment.$stable;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // The checks run in order and each branch returns; a null value or any other
                // subtype fails every instanceof test and reaches the final return without
                // navigating.
                if (destination instanceof SplashDestination.Welcome) {
                    FragmentKt.findNavController(splashFragment).navigate(R.id.action_splashFragment_to_welcomeFragment);
                    return;
                }
                if (destination instanceof SplashDestination.Permission) {
                    FragmentKt.findNavController(splashFragment).navigate(R.id.action_global_permissionFragment);
                    return;
                }
                if (destination instanceof SplashDestination.Login) {
                    FragmentKt.findNavController(splashFragment).navigate(R.id.action_global_loginFragment);
                    return;
                }
                if (destination instanceof SplashDestination.LoggedIn) {
                    // without granted fitness access the user is sent to the permission screen
                    boolean hasPermissions = false;
                    try {
                        // Any exception while reading the signed-in account or its fitness grants
                        // leaves hasPermissions false, which sends the user to the permission
                        // screen.
                        GoogleSignInAccount accountForExtension = GoogleSignIn.getAccountForExtension(splashFragment.requireContext(), (GoogleSignInOptionsExtension) splashFragment.fitnessOptions.getValue());
                        Intrinsics.checkNotNullExpressionValue(accountForExtension, "getAccountForExtension(r…ontext(), fitnessOptions)");
                        hasPermissions = GoogleSignIn.hasPermissions(accountForExtension, (GoogleSignInOptionsExtension) splashFragment.fitnessOptions.getValue());
                    } catch (Exception unused) {
                    }
                    try {
                        if (!hasPermissions) {
                            FragmentKt.findNavController(splashFragment).navigate(R.id.action_global_permissionFragment);
                            return;
                        }
                        // MainActivity is named by a class-name string, so moving or renaming it
                        // breaks this only at runtime.
                        Intent intent = new Intent().setClassName(splashFragment.requireContext(), "com.nordatro.nordatro.presentation.main.MainActivity");
                        // The extra carries getCommercialUser from the user attached to this
                        // LoggedIn destination.
                        intent.putExtra("com.nordatro.isUserCommercial", ((SplashDestination.LoggedIn) destination).user.getCommercialUser());
                        safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(splashFragment, intent);
                        // finishAffinity closes the splash activity and the activities below it in
                        // the same task, so pressing back does not return to the splash screen.
                        ActivityCompat.finishAffinity(splashFragment.requireActivity());
                        return;
                    } catch (Exception unused2) {
                        return;
                    }
                }
                if (destination instanceof SplashDestination.AccountInfo) {
                    FragmentKt.findNavController(splashFragment).navigate(R.id.action_global_accountInfoFragment);
                    return;
                }
                return;
            default:
                // Any other kind was the live-steps service's observer, now LiveStepsRestartObserver.
                return;
        }
    }

    /**
     * Logs a fixed debug line first, then starts the activity from the fragment only when the
     * intent is non-null.
     */
    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
