// Stand-in for SafeDK's com.safedk.android.internal.DexBridge (ad-SDK instrumentation, not served): the
// application-start hook, which here only notes the start in the Android debug log.
package com.safedk.android.internal;

import android.content.Context;
import android.util.Log;

public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Context context) {
        Log.d("SafeDK", "Application start: " + context.getPackageName());
    }
}
