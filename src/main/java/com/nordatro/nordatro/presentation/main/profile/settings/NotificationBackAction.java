/*
 * Back callback for the notification settings screen: invoking it moves one level up the
 * fragment's navigation graph and returns Unit, as Function0 requires.
 */
package com.nordatro.nordatro.presentation.main.profile.settings;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationBackAction extends Lambda implements Function0 {
    public final NotificationFragment this$0;

    public NotificationBackAction(NotificationFragment $receiver) {
        super(0);
        this$0 = $receiver;
    }

    @Override
    public Object invoke() {
        FragmentKt.findNavController(this$0).navigateUp();
        return Unit.INSTANCE;
    }
}
