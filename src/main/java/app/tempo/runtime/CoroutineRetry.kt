/*
 * Retries a suspend block with growing delays capped at maxDelay; only the final attempt's
 * exception reaches the caller.
 */
package app.tempo.runtime

import kotlinx.coroutines.delay

suspend fun <T> retryIO(
    maxAttempts: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    block: suspend () -> T
): T {
    require(maxAttempts > 0)
    var attempt = 0
    var currentDelay = initialDelay
    // Example: maxAttempts 3 gives two caught tries, then a last try whose exception escapes.
    while (attempt < maxAttempts - 1) {
        try {
            return block()
        } catch (e: Throwable) {
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            attempt++
        }
    }
    return block()
}
