/*
 * Composable body of the notification screen: unless Compose lets it skip, it renders
 * NotificationSettingScreen with the fragment's own SettingsViewModel and a NotificationBackAction
 * for going back. Reading the lazy here is what first resolves that view model.
 */
package com.nordatro.nordatro.presentation.main.profile.settings;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.settings.NotificationSettingKt;
import app.settings.SettingsViewModel;

public final class NotificationContent extends Lambda implements Function2 {
    public final NotificationFragment this$0;

    public NotificationContent(NotificationFragment $receiver) {
        super(2);
        this$0 = $receiver;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) $changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NotificationSettingKt.NotificationSettingScreen((SettingsViewModel) this$0.settingsViewModel$delegate.getValue(),
                    new NotificationBackAction(this$0), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
