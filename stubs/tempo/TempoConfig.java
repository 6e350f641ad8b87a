// Stand-in for the Tempo time-sync library's TempoConfig (io.tempo, JitPack only, not served): how often a started
// Tempo syncs, and how hard it tries each time.
package tempo;

public final class TempoConfig {
    private TempoConfig() {
    }

    public static final class Builder {
        public static final long DEFAULT_SYNC_INTERVAL_MS = 60 * 60 * 1000L;
        public static final int DEFAULT_MAX_SYNC_ATTEMPTS = 3;

        /** Time between two syncs of every source. */
        public final long syncIntervalMs;
        /** Attempts per sync before it waits for the next one. */
        public final int maxSyncAttempts;

        /**
         * The Kotlin default-argument form that App calls: bit 0 of {@code defaults} takes the default sync interval,
         * bit 1 the default number of attempts.
         */
        public Builder(long syncIntervalMs, Integer maxSyncAttempts, int defaults) {
            this.syncIntervalMs = (defaults & 1) != 0 ? DEFAULT_SYNC_INTERVAL_MS : syncIntervalMs;
            this.maxSyncAttempts = (defaults & 2) != 0 ? DEFAULT_MAX_SYNC_ATTEMPTS : maxSyncAttempts;
        }
    }
}
