// Stand-in for play-services-fitness's com.google.android.gms.fitness.RecordingClient (not served): subscribing to
// a data type always succeeds, and the device's step history (LocalStepHistory) is kept whatever was subscribed.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RecordingClient {
    RecordingClient() {
    }

    public Task<Void> subscribe(DataType dataType) {
        // Succeeds at once; nothing begins recording here.
        return Tasks.forResult(null);
    }
}
