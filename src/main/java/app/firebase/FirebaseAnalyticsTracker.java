/*
 * Implements AnalyticsTracker by forwarding each call to one Firebase Analytics instance, obtained
 * once at construction, and turns the arguments into string Bundle parameters or user properties.
 */
package app.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import app.domain.AnalyticsTracker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FirebaseAnalyticsTracker implements AnalyticsTracker {
    public final FirebaseAnalytics analytics;

    public FirebaseAnalyticsTracker() {
        this.analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
    }

    @Override
    public void logAdWatchNow() {
        this.analytics.logEvent("ad_watch_now", new Bundle());
    }

    @Override
    public void setUserId(String uid) {
        this.analytics.setUserId(uid);
    }

    @Override
    public void logSelectPrize(String prizeName) {
        Bundle bundle = new Bundle();
        bundle.putString("prize_name", prizeName);
        this.analytics.logEvent("select_prize", bundle);
    }

    @Override
    public void logScreenView(String scrub) {
        Bundle bundle = new Bundle();
        // The same value is sent as both the screen name and the screen class.
        bundle.putString("screen_name", scrub);
        bundle.putString("screen_class", scrub);
        this.analytics.logEvent("screen_view", bundle);
    }

    @Override
    public void setGender(String gender) {
        this.analytics.setUserProperty("Nordatro_Gender", gender);
    }

    @Override
    public void logTakeGoldSteps(int amount, String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", uid);
        // The amount and the time are sent as strings, not as numbers.
        String value = String.valueOf(amount);
        bundle.putString("gold_steps", value);
        // Hour of day from the device clock in the default locale, two digits from 00 to 23; at
        // 14:05 this gives "14".
        String time = new SimpleDateFormat("HH", Locale.getDefault()).format(new Date());
        bundle.putString("take_gold_steps_time", time);
        this.analytics.logEvent("take_gold_steps", bundle);
    }

    @Override
    public void setAge(int age) {
        String ageRange;
        // Buckets by upper bound: 17 gives "0-17", 30 gives "25-30", 31 to 39 give "30-40", 40 to
        // 50 give "40-50", and 51 and above give "50+"; negative ages land in "0-17".
        if (age < 18) {
            ageRange = "0-17";
        } else if (age < 25) {
            ageRange = "18-24";
        } else if (age < 31) {
            ageRange = "25-30";
        } else if (age < 40) {
            ageRange = "30-40";
        } else if (age < 51) {
            ageRange = "40-50";
        } else {
            ageRange = "50+";
        }
        this.analytics.setUserProperty("Nordatro_Age", ageRange);
    }

    @Override
    public void logEvent(String eventName) {
        // Takes any name the caller supplies and sends it with an empty parameter Bundle.
        this.analytics.logEvent(eventName, new Bundle());
    }

    @Override
    public void logGoPrizeWebsite(String websiteUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("prize_website", websiteUrl);
        this.analytics.logEvent("go_prize_website", bundle);
    }
}
