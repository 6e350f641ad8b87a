// Stand-in for the Tempo time-sync library's metrics (io.tempo, JitPack only, not served): how often Tempo took a new
// best time, and at what uptime it last did.
package metrics

import tempostorage.AndroidTimeTracker

class TempoMetrics(private val tracker: AndroidTimeTracker) {
    @Volatile
    var adoptions = 0
        private set

    @Volatile
    var lastAdoptionUptime: Long? = null
        private set

    fun recordAdoption() {
        adoptions++
        lastAdoptionUptime = tracker.uptime()
    }
}
