// Stand-in for the Tempo time-sync library's sync driver (io.tempo, JitPack only, not served): syncs every time
// source at once and then every config.syncIntervalMs, retrying a sync that no source answered (the library copy
// app/tempo/runtime/retryIO); a restart signal starts over at once.
package temposync

import app.tempo.runtime.retryIO
import cache.TimeSourceCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import tempo.TempoConfig
import time.sync.SyncTarget
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class TempoDriver(private val config: TempoConfig.Builder, private val aggregator: TimeSourceAggregator) {

    suspend fun run(restartSignal: Flow<Unit>) {
        restartSignal.onStart { emit(Unit) }.collectLatest {
            while (true) {
                try {
                    retryIO(config.maxSyncAttempts, 1_000L, 60_000L, 2.0) { syncAll() }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // No source answered in any attempt; the next period tries again.
                }
                delay(config.syncIntervalMs)
            }
        }
    }

    /** Syncs the sources side by side; the caches stored, or an error if no source answered. */
    private suspend fun syncAll(): List<TimeSourceCache> = coroutineScope {
        aggregator.timeSources
            .map { source -> async { syncOne(SyncTarget(source, aggregator)) } }
            .awaitAll()
            .filterNotNull()
            .ifEmpty { throw IllegalStateException("No time source answered.") }
    }

    private suspend fun syncOne(target: SyncTarget): TimeSourceCache? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            TimeSourceAggregator.syncSingleTimeSource(aggregator, target, continuation)
        }
}
