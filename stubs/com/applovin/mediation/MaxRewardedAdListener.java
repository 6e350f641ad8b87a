// Stand-in for AppLovin MAX's com.applovin.mediation.MaxRewardedAdListener (ads are not rebuilt here), with the
// video callbacks of the SDK generation the app was written for.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
