/*
 * Registered as an Application lifecycle callback, the singleton from a() holds one background
 * flag fed by activity starts and stops. Calling b() turns publishing on and pushes the foreground
 * state to every session in a_2.a().b(). From then on each change of the flag is pushed to those
 * sessions and to the optional listener, until c() switches publishing off and drops the listener.
 */
package com.iab.omid.library.applovin.b;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

/**
 * Tracks whether the app is in the background and publishes that state to the active ad sessions.
 */
public class b_2 implements Application.ActivityLifecycleCallbacks {
    private static b_2 a = new b_2();

    // Listener notified with the foreground state.
    private a_2 d;

    // Whether the app is currently considered to be in the background.
    private boolean c;

    // Whether state changes are currently published.
    private boolean b;

    private b_2() {
    }

    public static b_2 a() {
        return a;
    }

    /**
     * Only a real change does anything; while publishing is off the value is still stored, though
     * b() later resets it to foreground. Example: flag false, publishing on, and a stop while in
     * the background: the flag becomes true, the sessions get false and the listener gets false.
     */
    private void a(boolean background) {
        if (this.c != background) {
            this.c = background;
            if (b) {
                e();

                if (d != null) {
                    d.a(!background);
                }
            }
        }
    }

    private void e() {
        boolean foreground = !c;

        for (com.iab.omid.library.applovin.adsession.a_2 adSession : com.iab.omid.library.applovin.b.a_2.a().b()) {
            adSession.getAdSessionStatePublisher().a(foreground);
        }
    }

    public void a(@NonNull Context context) {
        // Other contexts, such as an Activity, are ignored and nothing is registered.
        if (context instanceof Application) {
            Application application = (Application) context;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public void a(a_2 listener) {
        this.d = listener;
    }

    public void b() {
        b = true;
        c = false;
        e();
    }

    /**
     * Callbacks stay registered, so later activity events keep updating the flag but publish
     * nothing.
     */
    public void c() {
        b = false;
        c = false;
        d = null;
    }

    @RequiresApi(api = 16)
    @VisibleForTesting
    public ActivityManager.RunningAppProcessInfo d() {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        return runningAppProcessInfo;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        a(false);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo appProcessInfo = d();
        // Any importance other than IMPORTANCE_FOREGROUND counts as background here.
        boolean background = (appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        boolean noWindowFocus = true;

        // One session from a_2.a().c() that passes f() and whose view has window focus is enough
        // to keep the app in the foreground, whatever the process importance.
        for (com.iab.omid.library.applovin.adsession.a_2 adSession : com.iab.omid.library.applovin.b.a_2.a().c()) {
            if (!adSession.f()) {
                continue;
            }
            View adSessionView = adSession.e();

            if (adSessionView == null || !adSessionView.hasWindowFocus()) {
                continue;
            }
            noWindowFocus = false;
        }
        a(background && noWindowFocus);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface a_2 {
        void a(boolean foreground);
    }
}
