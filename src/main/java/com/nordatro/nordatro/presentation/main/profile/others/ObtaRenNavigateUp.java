/*
 * Navigate-up callback for the ObtaRen screen: it pops the fragment's navigation back stack one
 * level and discards navigateUp's boolean result; findNavController throws IllegalStateException
 * if the fragment has no NavController.
 */
package com.nordatro.nordatro.presentation.main.profile.others;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ObtaRenNavigateUp extends Lambda implements Function0 {
    public final ObtaRenFragment fragment;

    @Override
    public Object invoke() {
        FragmentKt.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }

    public ObtaRenNavigateUp(ObtaRenFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
