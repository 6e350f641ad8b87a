/*
 * Handles the answer from a logout confirmation. The settings flag is cleared first, and only a
 * true answer tears down tracking and returns to the login screen. Teardown stops
 * LiveStepsService, cancels three named unique WorkManager jobs, starts LoginActivity through
 * safedkStartActivity and finishes the current activity.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.work.WorkManager;

import com.safedk.android.utils.Logger;
import com.nordatro.nordatro.presentation.login.LoginActivity;
import com.nordatro.nordatro.presentation.services.LiveStepsService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogoutConfirmListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final Context $context;
    public final MutableState<Boolean> $isLogoutInSettings;
    public final Activity $activity;

    public LogoutConfirmListener(final Context $context, final MutableState<Boolean> $isLogoutInSettings, final Activity $activity) {
        super(1);
        this.$context = $context;
        this.$isLogoutInSettings = $isLogoutInSettings;
        this.$activity = $activity;
    }

    @Override
    public Unit invoke(final Boolean confirmed) {
        // The flag is cleared before the branch, so it is false after either answer. confirmed
        // must be non-null, since unboxing null throws NullPointerException.
        SettingsScreenKt.updateState(this.$isLogoutInSettings, false);
        if (confirmed) {
            // Stop step tracking and background work before returning to login
            this.$context.stopService(new Intent(this.$context, LiveStepsService.class));
            // Each job is cancelled by its unique name through the WorkManager instance for the
            // application context; a name with no queued work is left as it is.
            WorkManager.getInstance(this.$context.getApplicationContext()).cancelUniqueWork("nordatro.currentdateworker");
            WorkManager.getInstance(this.$context.getApplicationContext()).cancelUniqueWork("nordatro.checknewdayworker");
            WorkManager.getInstance(this.$context.getApplicationContext()).cancelUniqueWork("nordatro.checkforgoldstep");
            final Activity $activity = this.$activity;
            safedkStartActivity($activity, new Intent($activity, LoginActivity.class));
            // finish() runs after startActivity, so the login screen is launched before the
            // current activity closes.
            $activity.finish();
        }
        return Unit.INSTANCE;
    }

    // Logs the call through SafeDK, then starts the activity unless the intent is null
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
