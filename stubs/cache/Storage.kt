// Stand-in for the Tempo time-sync library's cache types (io.tempo, JitPack only, not served): the last sync of each
// time source, where it is kept, and the events of keeping it.
package cache

import kotlinx.coroutines.flow.Flow
import tempo.TempoEvents

/** One source's last sync: its time [requestTime] at uptime [requestUptime], taken on the boot described by the rest. */
data class TimeSourceCache(
    @JvmField val timeSourceId: String,
    @JvmField val priority: Int,
    @JvmField val requestTime: Long,
    @JvmField val requestUptime: Long,
    @JvmField val estimatedBootTime: Long,
    @JvmField val bootCount: Int?
)

interface Storage {
    /** The caches stored so far, then each one stored later. */
    fun observeCaches(): Flow<TimeSourceCache>

    /** Stores [cache] in place of the earlier cache of its source. */
    suspend fun putCache(cache: TimeSourceCache)
}

sealed class StorageEvent : TempoEvents() {
    data class CacheRead(val cache: TimeSourceCache) : StorageEvent()

    data class CacheSaved(val cache: TimeSourceCache) : StorageEvent()
}
