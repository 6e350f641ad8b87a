/*
 * Handles the Boolean result of a submit. It clears the loading state first. On true it opens
 * LoginActivity from the held activity and finishes that activity; on false it sets the error
 * state to true. The static helper logs a fixed message before starting an activity.
 */
package app.presentation.commercialcode;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.safedk.android.utils.Logger;
import com.nordatro.nordatro.presentation.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginResultHandler extends Lambda implements Function1 {
    public final FragmentActivity $activity;
    public final MutableState<Boolean> $loading$delegate;
    public final MutableState<Boolean> $showError$delegate;

    public LoginResultHandler(FragmentActivity fragmentActivity, MutableState<Boolean> mutableState,
                              MutableState<Boolean> mutableState2) {
        super(1);
        this.$activity = fragmentActivity;
        this.$loading$delegate = mutableState;
        this.$showError$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Loading is cleared on both outcomes, so neither path leaves the progress indicator
        // showing.
        this.$loading$delegate.setValue(Boolean.FALSE);
        if (booleanValue) {
            Intent intent = new Intent(this.$activity, LoginActivity.class);
            Activity activity = this.$activity;
            safedk_Activity_startActivity(activity, intent);
            // finish() runs after the start request and removes the current screen, so back
            // navigation does not return to it.
            activity.finish();
        } else {
            this.$showError$delegate.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void safedk_Activity_startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // The log line is written even when the intent is null and nothing is started.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
