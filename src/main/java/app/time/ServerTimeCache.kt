/*
 * Estimates server time without a network call.
 */
package app.time

import tempo.Tempo

/** The time Tempo has synced, carried forward by the device's uptime; null until a source has answered. */
object ServerTimeCache {
    fun getCachedTime(): Long? {
        val cache = Tempo.tempoInstance?.lastState ?: return null
        // Synced at 1000 at uptime 200 and read at uptime 500, this returns 1300.
        return cache.requestTime + (Tempo.deviceClock.uptime() - cache.requestUptime)
    }
}
