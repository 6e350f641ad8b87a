// Stand-in for the Tempo time-sync library's event dispatcher (io.tempo, JitPack only, not served): hands each Tempo
// event on; here it goes to the Android debug log.
package events

import android.util.Log
import tempo.TempoEvents

class EventDispatcher {
    fun dispatch(event: TempoEvents) {
        Log.d("Tempo", event.toString())
    }
}
