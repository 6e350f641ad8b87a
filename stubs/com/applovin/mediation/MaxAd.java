// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAd (ads are not rebuilt here): the ad a listener callback
// is about.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
