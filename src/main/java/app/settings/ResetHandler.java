package app.settings;

import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import core.Unit;
import functions.Function1;
import internal.Lambda;
import jobs.JobCanceller;

public final class ResetHandler extends Lambda implements Function1 {
    public final SettingsViewModel viewModel;

    public ResetHandler(SettingsViewModel settingsViewModel) {
        super(1);
        this.viewModel = settingsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SettingsViewModel settingsViewModel = this.viewModel;
        Objects.requireNonNull(settingsViewModel);
        JobCanceller.launch$default(ViewModelKt.getViewModelScope(settingsViewModel), null, 0, new ToggleStepNotificationAction(settingsViewModel, booleanValue, null), 3, null);
        return Unit.INSTANCE;
    }
}
