// Stand-in for the Tempo time-sync library's SNTP time source (io.tempo, JitPack only, not served): asks the SNTP
// server [host] (UDP port 123, through the library copy sntp/SntpTimeRequest) for the time. The host is a setting and
// defaults to this machine, so that no run or test asks a server outside it.
package sntp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tempo.TimeSource
import tempo.TimeSourceConfig
import timeresult.TimeResult
import java.net.InetAddress
import java.net.UnknownHostException

class SntpConfig(
    id: String = DEFAULT_ID,
    @JvmField val host: String = DEFAULT_HOST,
    priority: Int = DEFAULT_PRIORITY,
    /** How long one request waits for the answer, in ms. */
    @JvmField val timeout: Int = DEFAULT_TIMEOUT
) : TimeSource {

    /**
     * The Kotlin default-argument form that App calls: each set bit of [defaults] (bit 0 id, 1 host, 2 priority,
     * 3 timeout) takes that argument's default.
     */
    constructor(id: String?, host: String?, priority: Int, timeout: Int, defaults: Int) : this(
        if (defaults and 1 != 0) DEFAULT_ID else id!!,
        if (defaults and 2 != 0) DEFAULT_HOST else host!!,
        if (defaults and 4 != 0) DEFAULT_PRIORITY else priority,
        if (defaults and 8 != 0) DEFAULT_TIMEOUT else timeout
    )

    override val config = TimeSourceConfig(id, priority)

    /** Asks each address of [host] in turn until one answers; the last failure if none does. */
    override suspend fun requestTime(): TimeResult = withContext(Dispatchers.IO) {
        val addresses = try {
            InetAddress.getAllByName(host)
        } catch (e: UnknownHostException) {
            return@withContext TimeResult.Failure(e, "Unknown SNTP host $host")
        }
        var result: TimeResult = TimeResult.Failure(null, "No address for SNTP host $host")
        for (address in addresses) {
            // The library copy is a compiled suspend lambda, which is a suspend function at run time.
            @Suppress("CAST_NEVER_SUCCEEDS")
            val request = SntpTimeRequest(address, this@SntpConfig, null) as suspend CoroutineScope.() -> TimeResult
            result = request(this)
            if (result is TimeResult.Success) break
        }
        result
    }

    companion object {
        const val DEFAULT_ID = "default-sntp"
        const val DEFAULT_HOST = "localhost"
        const val DEFAULT_PRIORITY = 10
        const val DEFAULT_TIMEOUT = 10_000
    }
}
