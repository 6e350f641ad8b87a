/*
 * Composable body of the user placement screen: unless Compose lets it skip, it passes the
 * fragment-scoped UserPlacementViewModel and the activity-scoped MainSharedViewModel to
 * UserPlacementScreen. The first non-skipped pass is what resolves both lazies.
 */
package com.nordatro.nordatro.presentation.main.userplacement;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.placement.UserPlacementFragmentKt;

import app.main.coroutines.MainSharedViewModel;

public final class UserPlacementContent extends Lambda implements Function2 {
    public final UserPlacementFragment this$0;

    public UserPlacementContent(UserPlacementFragment $receiver) {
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
            UserPlacementFragmentKt.UserPlacementScreen((UserPlacementViewModel) this$0.placementViewModel$delegate.getValue(),
                    (MainSharedViewModel) this$0.stateViewModel$delegate.getValue(), composer, 72);
        }
        return Unit.INSTANCE;
    }
}
