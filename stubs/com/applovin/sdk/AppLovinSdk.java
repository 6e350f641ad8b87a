// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinSdk (ads are not rebuilt here): one SDK instance per
// process that keeps the mediation provider and whether initializeSdk ran.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private volatile String mediationProvider;
    private volatile boolean initialized;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public static void initializeSdk(Context context) {
        // This stub only sets a flag; unlike the SDK, nothing is fetched or set up.
        getInstance(context).initialized = true;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }
}
