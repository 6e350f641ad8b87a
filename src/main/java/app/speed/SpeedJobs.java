package app.speed;

import dispatchers.DefaultDispatcher;

import coroutines.CoroutineScope;
import coroutines.JobCanceller;
import coroutines.IoDispatcher;

/**
 * Each scope is cancelled before it is replaced, so at most one scope of each kind stays live
 * after start.
 */
public final class SpeedJobs {
    public CoroutineScope jobA;
    public CoroutineScope jobB;

    public final void start() {
        // A new lock object on every call gives no mutual exclusion between start and stop.
        synchronized (new Object()) {
            CoroutineScope coroutineScope = this.jobA;
            if (coroutineScope != null) {
                JobCanceller.cancel(coroutineScope, null, 1);
            }
            // jobA runs on the IO dispatcher and jobB on the default dispatcher.
            this.jobA = JobCanceller.createScope(IoDispatcher.dispatcher);
            CoroutineScope coroutineScope2 = this.jobB;
            if (coroutineScope2 != null) {
                JobCanceller.cancel(coroutineScope2, null, 1);
            }
            this.jobB = JobCanceller.createScope(DefaultDispatcher.dispatcher);
        }
    }

    /**
     * Cancels both scopes and clears them; calling it twice is harmless because the null checks
     * skip cancellation.
     */
    public final void stop() {
        synchronized (new Object()) {
            CoroutineScope coroutineScope = this.jobA;
            if (coroutineScope != null) JobCanceller.cancel(coroutineScope, null, 1);
            this.jobA = null;
            CoroutineScope coroutineScope2 = this.jobB;
            if (coroutineScope2 != null) JobCanceller.cancel(coroutineScope2, null, 1);
            this.jobB = null;
        }
    }
}
