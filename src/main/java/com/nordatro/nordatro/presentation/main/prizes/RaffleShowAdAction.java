/*
 * Callback that shows the fragment's rewarded ad only once the ad reports it is ready. If the ad
 * exists but is not ready, the call returns without doing anything.
 */
package com.nordatro.nordatro.presentation.main.prizes;

import kotlin.Unit;

import com.applovin.mediation.ads.MaxRewardedAd;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RaffleShowAdAction extends Lambda implements Function0 {
    public final RaffleDetailFragment this$0;

    public RaffleShowAdAction(RaffleDetailFragment raffleDetailFragment) {
        super(0);
        this.this$0 = raffleDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MaxRewardedAd maxRewardedAd = this.this$0.rewardedAd;
        if (maxRewardedAd != null) {
            // Readiness is checked first, so showAd is only reached for a loaded ad. The field is
            // read a second time before showing. A null value on either read throws an
            // UninitializedPropertyAccessException naming rewardedAd.
            if (maxRewardedAd.isReady()) {
                MaxRewardedAd maxRewardedAd2 = this.this$0.rewardedAd;
                if (maxRewardedAd2 != null) {
                    maxRewardedAd2.showAd();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardedAd");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rewardedAd");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
