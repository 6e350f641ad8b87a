/*
 * Supplies the body of the ObtaRen screen: each time it composes, it passes the fragment's shared
 * view model straight to ObtaRenContent, along with submit and navigate-up actions bound to the
 * fragment.
 */
package com.nordatro.nordatro.presentation.main.profile.others;

import androidx.compose.runtime.Composer;

import app.main.coroutines.MainSharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import obtaren.ObtaRenContentKt;

/**
 * Inner composable of the write-us screen, wrapped by the theme in ObtaRenFragment.
 */
public final class ObtaRenScreenContent extends Lambda implements Function2 {
    public final ObtaRenFragment fragment;

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Skip when nothing changed since the last composition
        if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // No user value is observed here, unlike the profile and invite content, so the
            // content renders on every pass; both action objects are created anew each time.
            ObtaRenContentKt.ObtaRenContent((MainSharedViewModel) fragment.viewModel$delegate.getValue(), new ObtaRenSubmitAction(fragment), new ObtaRenNavigateUp(fragment), composer, 8);
        }
        return Unit.INSTANCE;
    }

    public ObtaRenScreenContent(ObtaRenFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
