// Stand-in for the Tempo time-sync library's TimeSource (io.tempo, JitPack only, not served): a place Tempo can ask
// for the time, such as an SNTP server (sntp.SntpConfig).
package tempo

import timeresult.TimeResult

interface TimeSource {
    val config: TimeSourceConfig

    suspend fun requestTime(): TimeResult
}

/** A source's id (unique among the sources) and priority (higher wins among valid answers). */
class TimeSourceConfig(@JvmField val id: String, @JvmField val priority: Int)
