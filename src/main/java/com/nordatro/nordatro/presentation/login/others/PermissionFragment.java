/*
 * The permission step shown before the main screen. It renders a Compose permission screen and
 * opens MainActivity once the account holds the Google fitness permissions. That happens either at
 * once in onCreateView, or after a permission request returns with request code 103. On API 29 and
 * above, a missing activity-recognition permission is requested through a launcher registered in
 * onCreateView instead of opening the main screen directly. The fitness options are resolved
 * lazily from Koin and shared by every check.
 */
package com.nordatro.nordatro.presentation.login.others;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.theme.NordatroThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.safedk.android.utils.Logger;
import com.nordatro.nordatro.presentation.main.MainActivity;

import callbacks.PermissionResultCallback;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@StabilityInferred(parameters = 0)
public final class PermissionFragment extends Fragment {
    public static final int INITIAL_TAG = 0;
    /**
     * Resolves the fitness options once, under a lock, on the first getFitnessOptions call; later
     * calls reuse that instance.
     */
    public final Lazy fitnessOptions$delegate;
    /**
     * Assigned in onCreateView; onActivityResult throws an uninitialized-property exception if it
     * is still null.
     */
    public ActivityResultLauncher<String> runtimeFitnessPermissionResultLauncher;

    public PermissionFragment() {
        fitnessOptions$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FitnessOptionsProvider(this, null, null));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 103 is the request code used when asking for the fitness permissions
        if (i != 103 || !GoogleSignIn.hasPermissions(GoogleSignIn.getAccountForExtension(requireContext(), getFitnessOptions()), getFitnessOptions())) {
            return;
        }
        int i3 = Build.VERSION.SDK_INT;
        boolean z = true;
        // z is true only on API 29 or later when activity recognition is not yet granted (0 means
        // granted); on API 28, for example, z is false and the main screen opens directly.
        if (!(i3 >= 29 && ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACTIVITY_RECOGNITION") != 0)) {
            z = false;
        }
        if (z) {
            if (i3 >= 29) {
                ActivityResultLauncher<String> activityResultLauncher = this.runtimeFitnessPermissionResultLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch("android.permission.ACTIVITY_RECOGNITION");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("runtimeFitnessPermissionResultLauncher");
                    throw null;
                }
            }
            return;
        }
        // Reached only when no runtime permission is missing, so the flow ends by opening the main
        // screen.
        launchMainActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The launcher is registered on every view creation, before any permission check, so that
        // onActivityResult can find it later.
        ActivityResultLauncher<String> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 2));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…          }\n            }");
        this.runtimeFitnessPermissionResultLauncher = registerForActivityResult;
        // If the fitness permissions are already granted, the main screen is started at once; the
        // compose view is still built and returned afterwards.
        if (GoogleSignIn.hasPermissions(GoogleSignIn.getAccountForExtension(requireActivity(), getFitnessOptions()), getFitnessOptions())) {
            launchMainActivity();
        }
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ComposeView composeView = new ComposeView(requireContext);
        // A width and height of -1 mean match-parent, so the Compose content fills the container.
        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        final class PermissionScreenLambda extends Lambda implements Function2 {
            @Override
            public Object invoke(Object obj, Object obj2) {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Wraps the permission content in the app theme; the content receives this
                    // fragment so that its actions can finish the activity or request permissions.
                    NordatroThemeKt.NordatroTheme(null, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 650973033, true, new PermissionScreenContent(PermissionFragment.this)), composer, 3072, 7);
                }
                return Unit.INSTANCE;
            }

            public PermissionScreenLambda() {
                super(2);
            }
        }
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(631826945, true, new PermissionScreenLambda()));
        return composeView;
    }

    /**
     * Logs the call, then starts the given intent from the fragment; a null intent is skipped
     * without starting anything.
     */
    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    public final GoogleSignInOptionsExtension getFitnessOptions() {
        return (GoogleSignInOptionsExtension) this.fitnessOptions$delegate.getValue();
    }

    /**
     * Starts MainActivity and finishes the hosting activity, which removes this screen from the
     * back stack.
     */
    public final void launchMainActivity() {
        safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(this, new Intent(requireContext(), MainActivity.class));
        requireActivity().finish();
    }
}
