package util

import app.util.TimeUtils

/** The month key of this time (see [TimeUtils.formatTime]). */
fun Long.toDayKey(): String = TimeUtils.formatTime(this)

/** The month key of this time (see [TimeUtils.formatTime]). */
fun Long.toTimeString(): String = TimeUtils.formatTime(this)
