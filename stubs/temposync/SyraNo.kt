// Stand-in for the Tempo time-sync library's sync context (io.tempo, JitPack only, not served), under the name
// App.java uses: the library copy time/sync/SyncContext (sources, their store, the validity policy).
package temposync

import cache.Storage
import estimation.TimeEstimator
import tempo.TimeSource
import time.sync.SyncContext

class SyraNo(timeSources: List<TimeSource>, store: Storage, estimator: TimeEstimator) :
    SyncContext(timeSources, store, estimator)
