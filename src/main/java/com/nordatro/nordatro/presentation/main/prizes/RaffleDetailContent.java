/*
 * Compose content for the raffle detail screen, built with the user, fragment and ComposeView
 * captured at creation. When composed, it passes the host activity, the raffle view model, the
 * user and the step name from the prize view model's commercial prefs to RaffleDetailContent. It
 * also passes three callbacks: navigating up, showing the rewarded ad and reporting ad readiness.
 */
package com.nordatro.nordatro.presentation.main.prizes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import com.nordatro.domain.user.entities.NordatroUser;

import kotlin.jvm.functions.Function2;

import prize.ui.RaffleDetailContentKt;

import kotlin.jvm.internal.Lambda;

public final class RaffleDetailContent extends Lambda implements Function2 {
    public final NordatroUser this$0$;
    public final RaffleDetailFragment this$0;
    public final ComposeView $this_apply;

    public RaffleDetailContent(NordatroUser nordatroUser, RaffleDetailFragment raffleDetailFragment, ComposeView $receiver) {
        super(2);
        this.this$0$ = nordatroUser;
        this.this$0 = raffleDetailFragment;
        this.$this_apply = $receiver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (((((Number) obj2).intValue() & 11) != 2) || !composer.getSkipping()) {
            // The user is fixed when this lambda is built. A null user keeps the screen empty for
            // the life of this instance; recomposition cannot pick up a user that arrives later.
            if (this.this$0$ != null) {
                FragmentActivity activity = this.this$0.requireActivity();
                RaffleDetailFragment raffleDetailFragment = this.this$0;
                int fixedIntervalStartingDelaySeconds = RaffleDetailFragment.defaultValue;
                RaffleDetailContentKt.RaffleDetailContent(activity, raffleDetailFragment.getRaffleViewModel(), this.this$0$, RaffleDetailFragment.prizeViewModelOf(this.this$0).commercialPrefs.getStepName(), new RaffleNavigateUpAction(this.$this_apply), new RaffleShowAdAction(this.this$0), new RaffleAdReadyAction(this.this$0), composer, 584);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
