/*
 * Holds two coroutine scopes, jobA on the IO dispatcher and jobB on the default dispatcher; start
 * cancels any existing pair and makes fresh scopes, and stop cancels both and sets the fields to
 * null.
 */
package app.speed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class SpeedJobs {
    public CoroutineScope jobA;
    public CoroutineScope jobB;

    public final void start() {
        synchronized (new Object()) {
            // Cancelling before replacing means a second start cancels the earlier scope instead
            // of just dropping its reference.
            CoroutineScope coroutineScope = this.jobA;
            if (coroutineScope != null) {
                CoroutineScopeKt.cancel(coroutineScope, null);
            }
            this.jobA = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            CoroutineScope coroutineScope2 = this.jobB;
            if (coroutineScope2 != null) {
                CoroutineScopeKt.cancel(coroutineScope2, null);
            }
            this.jobB = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        }
    }

    public final void stop() {
        synchronized (new Object()) {
            CoroutineScope coroutineScope = this.jobA;
            if (coroutineScope != null) CoroutineScopeKt.cancel(coroutineScope, null);
            // Nulling the fields lets a later start skip the cancel calls.
            this.jobA = null;
            CoroutineScope coroutineScope2 = this.jobB;
            if (coroutineScope2 != null) CoroutineScopeKt.cancel(coroutineScope2, null);
            this.jobB = null;
        }
    }
}
