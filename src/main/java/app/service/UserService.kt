/*
 * Declares the suspending server-time lookup, with failure carried in Result.
 */
package app.service

/** The server's time; fails rather than fall back to the device clock. */
interface UserService {
    suspend fun getServerTime(): Result<Long>
}
