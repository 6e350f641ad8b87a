// Stand-in for the Tempo time-sync library's event helper (io.tempo, JitPack only, not served), under the name
// App.java uses (shared.Preconditions2.emit).
@file:JvmName("Preconditions2")

package shared

import events.EventDispatcher
import tempo.TempoEvents

fun emit(event: TempoEvents, dispatcher: EventDispatcher) {
    dispatcher.dispatch(event)
}
