/*
 * Compose content for the prize detail screen. When not skipped, it reads the fragment's prizes
 * and main view models through their lazy getValue calls. It passes them to prizeDetail together
 * with a callback that navigates up from the captured ComposeView.
 */
package com.nordatro.nordatro.presentation.main.prizes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;

import app.main.coroutines.MainSharedViewModel;

import kotlin.jvm.functions.Function2;

import prize.ui.PrizeDetailContentKt;
import prize.ui.PrizesViewModel;

import kotlin.jvm.internal.Lambda;

public final class PrizeDetailContent extends Lambda implements Function2 {
    public final PrizeDetailFragment this$0;
    public final ComposeView $this_apply;

    public PrizeDetailContent(PrizeDetailFragment prizeDetailFragment, ComposeView $receiver) {
        super(2);
        this.this$0 = prizeDetailFragment;
        this.$this_apply = $receiver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Same skip rule as the other content lambdas: masked flags equal to 2 with skipping
        // allowed reuse the previous output instead of calling prizeDetail again.
        if (((((Number) obj2).intValue() & 11) != 2) || !$composer.getSkipping()) {
            PrizeDetailContentKt.prizeDetail((PrizesViewModel) this.this$0.prizesViewModel.getValue(), (MainSharedViewModel) this.this$0.mainViewModel.getValue(), new PrizeDetailNavigateUpAction(this.$this_apply), $composer, 72);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
