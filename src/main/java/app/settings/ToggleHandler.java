/*
 * Handles a Boolean toggle by launching the view model's live-step-count change as a coroutine Job
 * and chaining a StepsServiceToggle onto it, so the step service is started or stopped only after
 * that job finishes.
 */
package app.settings;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleHandler extends Lambda implements Function1 {
    public final Context context;
    public final SettingsViewModel viewModel;

    public ToggleHandler(SettingsViewModel settingsViewModel, Context context) {
        super(1);
        this.viewModel = settingsViewModel;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SettingsViewModel settingsViewModel = this.viewModel;
        // Throws NullPointerException if no view model was given.
        Objects.requireNonNull(settingsViewModel);
        // The returned Job serves to order the service change after it; invokeOnCompletion runs
        // the handler at once if the job has already completed.
        Job job = new StepCountToggleCoroutine().toggleLiveStepCountEnable(settingsViewModel, booleanValue);
        // Starts or stops the step service once the launched job completes.
        StepsServiceToggle stepsServiceToggle = new StepsServiceToggle(booleanValue, this.context);
        job.invokeOnCompletion(stepsServiceToggle);
        return Unit.INSTANCE;
    }
}
