/*
 * Menu action that navigates from the settings destination to the notification settings fragment
 * through the graph's action ID, then returns Unit.
 */
package com.nordatro.nordatro.presentation.main.profile.settings;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsNotificationAction extends Lambda implements Function0 {
    public final SettingsFragment this$0;

    public SettingsNotificationAction(SettingsFragment $receiver) {
        super(0);
        this$0 = $receiver;
    }

    @Override
    public Object invoke() {
        // navigate throws IllegalArgumentException when the current destination has no such
        // action, for example if this runs after the user has already left settings.
        FragmentKt.findNavController(this$0)
                .navigate(com.nordatro.nordatro.R.id.action_settingsFragment_to_notificationFragment);
        return Unit.INSTANCE;
    }
}
