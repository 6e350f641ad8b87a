/*
 * Handles the answer from a confirmation prompt. The flag is set to true while the answer is
 * handled and ends false on both branches. A true answer stops LiveStepsService, cancels three
 * named unique WorkManager jobs, clears the flag, starts LoginActivity and finishes the current
 * activity; a false answer only clears the flag.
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

public final class LogoutInProgressListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final Context $this_run;
    public final MutableState<Boolean> $isDeleteInProgress;
    public final Activity $activity;

    public LogoutInProgressListener(final Context $this_run, final MutableState<Boolean> $isDeleteInProgress, final Activity $activity) {
        super(1);
        this.$this_run = $this_run;
        this.$isDeleteInProgress = $isDeleteInProgress;
        this.$activity = $activity;
    }

    @Override
    public Unit invoke(final Boolean confirmed) {
        // When the answer is not confirmed, the flag is reset below, so the dialog state is
        // cleared.
        SettingsScreenKt.updateState(this.$isDeleteInProgress, true);
        // confirmed must be non-null, since unboxing null throws NullPointerException.
        if (confirmed) {
            // Stop step tracking and background work before returning to login
            this.$this_run.stopService(new Intent(this.$this_run, LiveStepsService.class));
            // Each job is cancelled by its unique name through the WorkManager instance for the
            // application context, in the same order as in LogoutConfirmListener.
            WorkManager.getInstance(this.$this_run.getApplicationContext()).cancelUniqueWork("nordatro.currentdateworker");
            WorkManager.getInstance(this.$this_run.getApplicationContext()).cancelUniqueWork("nordatro.checknewdayworker");
            WorkManager.getInstance(this.$this_run.getApplicationContext()).cancelUniqueWork("nordatro.checkforgoldstep");
            // The flag goes back to false before navigation, so it is already cleared when
            // LoginActivity is started and this activity finishes.
            SettingsScreenKt.updateState(this.$isDeleteInProgress, false);
            final Activity $activity = this.$activity;
            safedkStartActivity($activity, new Intent($activity, LoginActivity.class));
            $activity.finish();
        } else {
            SettingsScreenKt.updateState(this.$isDeleteInProgress, false);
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
