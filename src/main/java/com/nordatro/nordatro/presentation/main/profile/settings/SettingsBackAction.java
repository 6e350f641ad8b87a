/*
 * Back callback for the settings screen: invoking it moves up one level in the fragment's
 * navigation graph and returns Unit, as a Function0 must.
 */
package com.nordatro.nordatro.presentation.main.profile.settings;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsBackAction extends Lambda implements Function0 {
    public final SettingsFragment this$0;

    public SettingsBackAction(SettingsFragment $receiver) {
        super(0);
        this$0 = $receiver;
    }

    @Override
    public Object invoke() {
        FragmentKt.findNavController(this$0).navigateUp();
        return Unit.INSTANCE;
    }
}
