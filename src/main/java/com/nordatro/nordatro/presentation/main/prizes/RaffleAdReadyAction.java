/*
 * Callback that copies the rewarded ad's readiness into the raffle view model's refreshing flag.
 * It reads the ad held by the captured RaffleDetailFragment at the moment of each call, not at
 * construction.
 */
package com.nordatro.nordatro.presentation.main.prizes;

import kotlin.Unit;

import com.applovin.mediation.ads.MaxRewardedAd;

import kotlin.jvm.functions.Function0;

import prize.ui.PrizesViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RaffleAdReadyAction extends Lambda implements Function0 {
    public final RaffleDetailFragment this$0;

    public RaffleAdReadyAction(RaffleDetailFragment raffleDetailFragment) {
        super(0);
        this.this$0 = raffleDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int fixedIntervalStartingDelaySeconds = RaffleDetailFragment.defaultValue;
        PrizesViewModel raffleViewModel = this.this$0.getRaffleViewModel();
        MaxRewardedAd maxRewardedAd = this.this$0.rewardedAd;
        // rewardedAd must be assigned by the fragment before this runs. While it is still null,
        // the call ends in an UninitializedPropertyAccessException naming rewardedAd and the flag
        // is left unchanged.
        if (maxRewardedAd != null) {
            raffleViewModel.setRefreshing(maxRewardedAd.isReady());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rewardedAd");
        throw null;
    }
}
