package app.settings;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import core.Unit;
import functions.Function1;
import internal.Lambda;
import jobs.Job;
import jobs.JobCanceller;
import jobs.JobSupport;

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
        Objects.requireNonNull(settingsViewModel);
        Job launch$default = JobCanceller.launch$default(ViewModelKt.getViewModelScope(settingsViewModel), null, 0, new StepCountToggleCoroutine(settingsViewModel, booleanValue, null), 3, null);
        // Starts or stops the step service once the launched job completes.
        StepsServiceToggle stepsServiceToggle = new StepsServiceToggle(booleanValue, this.context);
        ((JobSupport) launch$default).invokeOnCompletion(false, true, stepsServiceToggle);
        return Unit.INSTANCE;
    }
}
