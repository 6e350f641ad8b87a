/*
 * Starts a tempo instance: a child coroutine passes the instance's restart signal channel, as a
 * flow, to its target's run, while the calling coroutine turns observed cache updates into
 * selected time source states. Each cache update goes through BestSourceSelector together with the
 * previously selected state, starting from null. Null results and states whose timeSourceId is not
 * among the configured sources are dropped. The collector stores each surviving state on the
 * instance and sends TempoEvents.Initialized before storing the first one.
 */
package app.tempo.runtime

import cache.TimeSourceCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import shared.emit
import tempo.TempoEvents
import tempocore.TempoInstance
import time.sync.BestSourceSelector
import time.sync.TimeSourceErrorHandler

class TempoStartCoroutine {
    class TempoSyncCoroutine {
        suspend fun run(instance: TempoInstance) {
            instance.target.run(instance.restartSignal.receiveAsFlow())
        }
    }
    class TempoStateCollector(private val instance: TempoInstance) : FlowCollector<TimeSourceCache> {
        override suspend fun emit(s: TimeSourceCache) {
            val old = instance.lastState
            // the first state received is announced once
            if (old == null) {
                emit(TempoEvents.Initialized(), instance.events)
            }
            instance.lastState = s
        }

    }

    // BestSourceSelector and TimeSourceErrorHandler are compiled suspend lambdas, which are suspend
    // functions at run time, so the casts below succeed.
    @Suppress("CAST_NEVER_SUCCEEDS")
    suspend fun CoroutineScope.start(instance: TempoInstance) {
        // Launched as a child so the restart loop runs alongside the collection below, which
        // suspends until the cache flow ends.
        launch { TempoSyncCoroutine().run(instance) }
        val ctx= instance.syncContext
        // Keyed by config id; with duplicate ids the last source wins.
        val sourceMap= ctx.sources.associateBy { it.config.id }
        // Upstream errors from observeCaches are handed to TimeSourceErrorHandler.
        val flow=ctx.settings.observeCaches().catch(TimeSourceErrorHandler(null) as suspend FlowCollector<TimeSourceCache>.(Throwable) -> Unit)
        val selectedFlow = flow
            .scan(null as TimeSourceCache?) { previous, settings ->
                (BestSourceSelector(
                    ctx,
                    sourceMap, null
                ) as suspend (TimeSourceCache?, TimeSourceCache) -> TimeSourceCache?)(previous, settings)
            }
            .filterNotNull()
            .map { state -> state.takeIf { sourceMap.containsKey(it.timeSourceId) } }
            .filterNotNull()

        selectedFlow.collect(TempoStateCollector(instance))
    }

}
