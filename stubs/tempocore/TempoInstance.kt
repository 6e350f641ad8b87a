// Stand-in for the Tempo time-sync library's running instance (io.tempo, JitPack only, not served): ties the driver
// that syncs the sources to the store whose caches it picks the best valid one from (the library copy
// app/tempo/runtime/TempoStartCoroutine), all in its own background scope.
package tempocore

import app.tempo.runtime.TempoStartCoroutine
import cache.TimeSourceCache
import events.EventDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import metrics.TempoMetrics
import temposync.TempoDriver
import time.sync.SyncContext

class TempoInstance(
    val target: TempoDriver,
    val syncContext: SyncContext,
    private val metrics: TempoMetrics,
    val events: EventDispatcher
) {
    /** Sending here makes the driver sync every source again at once. */
    val restartSignal = Channel<Unit>(Channel.CONFLATED)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The best valid sync so far; null until one is stored. */
    @Volatile
    var lastState: TimeSourceCache? = null
        set(value) {
            field = value
            metrics.recordAdoption()
        }

    fun start() {
        scope.launch {
            with(TempoStartCoroutine()) { this@launch.start(this@TempoInstance) }
        }
    }

    fun stop() {
        scope.cancel()
    }
}
