// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxRewardedAd (ads are not rebuilt here): loading always
// succeeds, and showing a loaded ad plays it through at once and rewards the user. The listener hears each step on
// the main thread, in the order the SDK reports them.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public final class MaxRewardedAd implements MaxAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private final String adUnitId;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private volatile MaxRewardedAdListener listener;
    private volatile boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** One ad per ad unit id, whichever activity asks (nothing is drawn on it here). */
    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Unlike the MAX SDK, which fetches an ad over the network and can report onAdLoadFailed,
        // this stub marks the ad ready on the next main-thread turn and never fails.
        mainThread.post(() -> {
            ready = true;
            MaxRewardedAdListener listener = this.listener;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        mainThread.post(() -> {
            MaxRewardedAdListener listener = this.listener;
            if (!ready) {
                if (listener != null) {
                    listener.onAdDisplayFailed(this, new Error(-24, "No ad is loaded"));
                }
                return;
            }
            // A shown ad is used up; the next show needs another load.
            ready = false;
            if (listener != null) {
                listener.onAdDisplayed(this);
                listener.onRewardedVideoStarted(this);
                listener.onRewardedVideoCompleted(this);
                // The reward here is always an empty label with amount 1, whereas the SDK passes
                // the reward set for the ad unit.
                listener.onUserRewarded(this, new Reward("", 1));
                listener.onAdHidden(this);
            }
        });
    }

    private static final class Error implements MaxError {
        private final int code;
        private final String message;

        Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public int getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    private static final class Reward implements MaxReward {
        private final String label;
        private final int amount;

        Reward(String label, int amount) {
            this.label = label;
            this.amount = amount;
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public int getAmount() {
            return amount;
        }
    }
}
