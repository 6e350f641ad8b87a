// Stand-in for SafeDK's com.safedk.android.utils.Logger (ad-SDK instrumentation, not served): writes the hook's
// message to the Android debug log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
