package app.tempo.runtime

import app.common.dispatchEvent
import app.tempo.api.TempoEvent
import app.tempo.model.TempoState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import time.sync.BestSourceSelector
import time.sync.TimeSourceErrorHandler

class TempoStartCoroutine {
    class TempoSyncCoroutine {
        suspend fun run(instance: TempoInstance) {
            instance.target.run(instance.restartSignal.receiveAsFlow())
        }
    }
    class TempoStateCollector(private val instance: TempoInstance) : FlowCollector<TempoState> {
        override suspend fun emit(s: TempoState) {
            val old = instance.lastState
            // the first state received is announced once
            if (old == null) {
                dispatchEvent(TempoEvent.Initialized(), instance.events)
            }
            instance.lastState = s
        }

    }

    suspend fun CoroutineScope.start(instance: TempoInstance) {
        // Sync runs as a separate child job and keeps reading restartSignal while states are
        // collected below.
        launch { TempoSyncCoroutine().run(instance) }
        val ctx= instance.syncContext
        // If two sources share a config id, the later one wins.
        val sourceMap= ctx.sources.associateBy { it.config().id }
        // After an upstream error, catch ends the flow, so no later settings are selected.
        val flow=ctx.settings.flow().catch { e -> TimeSourceErrorHandler(e) }
        // The scan seed is null, so filterNotNull drops it. Each selection receives the previous
        // state, and states whose sourceId is not in sourceMap are dropped.
        val selectedFlow = flow
            .scan(null as TempoState?) { previous, settings ->
                BestSourceSelector(
                    context = ctx,
                    sources = sourceMap
                ).select(previous, settings)
            }
            .filterNotNull()
            .map { state -> state.takeIf { sourceMap.containsKey(it.sourceId) } }
            .filterNotNull()

        // Suspends until the settings flow completes.
        selectedFlow.collect(TempoStateCollector(instance))
    }

}
