// Stand-in for the Tempo time-sync library's Android device clocks (io.tempo, JitPack only, not served): uptime,
// boot time and boot count, by which Tempo tells whether a stored sync still holds after a reboot or a clock change.
package tempostorage

import android.content.Context
import android.os.Build
import android.provider.Settings
import tempo.Tempo

class AndroidTimeTracker(context: Context) {
    private val contentResolver = context.applicationContext.contentResolver

    fun uptime(): Long = Tempo.deviceClock.uptime()

    /** When the device booted, as the wall clock now puts it; it moves when the wall clock is set. */
    fun estimatedBootTime(): Long = Tempo.deviceClock.wallTime() - Tempo.deviceClock.uptime()

    /** How many times the device has booted, or null where Android keeps no count. */
    fun bootCount(): Int? {
        if (Build.VERSION.SDK_INT < 24) return null
        return try {
            Settings.Global.getInt(contentResolver, Settings.Global.BOOT_COUNT)
        } catch (e: Settings.SettingNotFoundException) {
            null
        }
    }
}
