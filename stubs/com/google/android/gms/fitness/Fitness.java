// Stand-in for play-services-fitness's com.google.android.gms.fitness.Fitness (not served): the entry point that
// hands out the History and Recording clients.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        // The context and account are ignored here, and no Google Fit connection is made.
        return new HistoryClient();
    }

    public static RecordingClient getRecordingClient(Context context, GoogleSignInAccount account) {
        return new RecordingClient();
    }
}
