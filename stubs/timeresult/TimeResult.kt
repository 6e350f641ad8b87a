// Stand-in for the Tempo time-sync library's TimeResult (io.tempo, JitPack only, not served): a time source's answer.
package timeresult

sealed class TimeResult {
    /** The source's time [requestTime] (ms since the epoch) at device uptime [requestUptime]. */
    class Success(@JvmField val requestTime: Long, @JvmField val requestUptime: Long) : TimeResult()

    class Failure(@JvmField val error: Throwable?, @JvmField val message: String) : TimeResult()
}
