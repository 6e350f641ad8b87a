// Part of the Google Fit stand-in, with no counterpart in play-services-fitness: the step history of this device,
// which starts empty. A run or a test fills it with recordSteps; HistoryClient reads it.
package com.google.android.gms.fitness;

import java.util.ArrayList;
import java.util.List;

public final class LocalStepHistory {
    private static final List<long[]> entries = new ArrayList<>();

    private LocalStepHistory() {
    }

    /** Records that the device counted {@code steps} steps at {@code timeMillis}. */
    public static synchronized void recordSteps(long timeMillis, int steps) {
        entries.add(new long[]{timeMillis, steps});
    }

    /** Forgets every recorded step. */
    public static synchronized void clear() {
        entries.clear();
    }

    /** The steps recorded in [from, to], or null when nothing was recorded then. */
    static synchronized Integer total(long from, long to) {
        Integer total = null;
        for (long[] entry : entries) {
            if (entry[0] >= from && entry[0] <= to) {
                total = (total == null ? 0 : total) + (int) entry[1];
            }
        }
        return total;
    }
}
