/*
 * Runs as a job-completion handler that starts or stops LiveStepsService according to the flag
 * given at construction.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.nordatro.nordatro.presentation.services.LiveStepsService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StepsServiceToggle extends Lambda implements Function1 {
    public final Context context;
    public final boolean start;

    public StepsServiceToggle(boolean z, Context context) {
        super(1);
        this.start = z;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        // The cause is cast but never read; the service start or stop happens whatever the job's
        // outcome.
        Throwable th = (Throwable) obj;
        if (this.start) {
            // From API level 26 startForegroundService is used, which obliges the started service
            // to put itself in the foreground soon after starting.
            if (Build.VERSION.SDK_INT >= 26) {
                this.context.startForegroundService(new Intent(this.context, LiveStepsService.class));
            } else {
                this.context.startService(new Intent(this.context, LiveStepsService.class));
            }
        } else {
            this.context.stopService(new Intent(this.context, LiveStepsService.class));
        }
        return Unit.INSTANCE;
    }
}
