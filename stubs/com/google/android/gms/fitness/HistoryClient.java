// Stand-in for play-services-fitness's com.google.android.gms.fitness.HistoryClient (not served): reads today's
// step total from the device's step history (LocalStepHistory), which starts empty.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Calendar;
import java.util.Collections;

public final class HistoryClient {
    HistoryClient() {
    }

    /**
     * Today's total (local midnight until now) of the given step type: an empty set when nothing was recorded today,
     * else one point whose steps field holds the sum.
     */
    public Task<DataSet> readDailyTotalFromLocalDevice(DataType dataType) {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        Integer steps = LocalStepHistory.total(midnight.getTimeInMillis(), System.currentTimeMillis());
        if (steps == null) {
            // The Task is already complete when it is returned, unlike the library's read, which
            // finishes asynchronously.
            return Tasks.forResult(new DataSet(dataType, Collections.emptyList()));
        }
        DataPoint point = new DataPoint(Collections.singletonMap(Field.FIELD_STEPS, steps));
        return Tasks.forResult(new DataSet(dataType, Collections.singletonList(point)));
    }
}
