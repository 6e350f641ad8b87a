// Stand-in for AppLovin MAX's com.applovin.mediation.MaxReward (ads are not rebuilt here): the reward of a watched
// rewarded ad.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
