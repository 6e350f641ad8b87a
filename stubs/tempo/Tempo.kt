// Stand-in for the Tempo time-sync library (io.tempo, JitPack only, not served): the process-wide entry point that
// App.onCreate sets up and starts. A started Tempo syncs its time sources in the background and keeps the best
// valid answer (TempoInstance.lastState); nothing in the app reads that time yet.
package tempo

import events.EventDispatcher
import tempoclock.DeviceClock
import tempocore.TempoInstance

object Tempo {
    @JvmField
    val lock = Any()

    @JvmField
    @Volatile
    var tempoInstance: TempoInstance? = null

    @JvmField
    val dispatcher = EventDispatcher()

    /** The clock Tempo reads the device's wall time and uptime from. */
    @JvmStatic
    @Volatile
    var deviceClock: DeviceClock = DeviceClock.INSTANCE

    /** Starts syncing in the background; returns at once, whether or not any source answers. */
    @JvmStatic
    fun start() {
        checkNotNull(tempoInstance) { "Tempo isn't initialized." }.start()
    }

    /** Stops and forgets the instance, so that the next App (for instance in the next test) can set Tempo up again. */
    @JvmStatic
    fun reset() {
        synchronized(lock) {
            tempoInstance?.stop()
            tempoInstance = null
        }
    }
}
