/*
 * Builds month keys from epoch milliseconds: a two-digit month, an underscore and a four-digit
 * year. Locale.US fixes the digits, and the device's default time zone sets where a month begins.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    /**
     * The month key of [time]: the key of users' and commercial users' monthlyGold maps, which
     * placements are ordered by. Every writer and reader of those maps takes it from here.
     */
    fun formatTime(time: Long): String = SimpleDateFormat("MM_yyyy", Locale.US).format(Date(time))
}

/** The month key of [time] (see [TimeUtils.formatTime]). */
fun developerId(time: Long): String = TimeUtils.formatTime(time)
