// Stand-in for the Tempo time-sync library's device clock (io.tempo, JitPack only, not served): the device's wall
// time and uptime, as Tempo reads them (Tempo.deviceClock; a test may install a subclass).
package tempoclock

import android.os.SystemClock

open class DeviceClock {
    open fun wallTime(): Long = System.currentTimeMillis()

    open fun uptime(): Long = SystemClock.elapsedRealtime()

    companion object {
        @JvmField
        val INSTANCE = DeviceClock()
    }
}
