/*
 * Turns a Boolean callback argument into a call on a fresh ToggleStepNotificationAction, built
 * from the view model's coroutine scope, the view model and that flag, then invoked at once.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResetHandler extends Lambda implements Function1 {
    public final SettingsViewModel viewModel;

    public ResetHandler(SettingsViewModel settingsViewModel) {
        super(1);
        this.viewModel = settingsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // A null or non-Boolean argument throws here, before any action is built.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SettingsViewModel settingsViewModel = this.viewModel;
        Objects.requireNonNull(settingsViewModel);
        new ToggleStepNotificationAction(ViewModelKt.getViewModelScope(settingsViewModel), settingsViewModel, booleanValue).invoke();
        return Unit.INSTANCE;
    }
}
