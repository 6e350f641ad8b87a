package app.user.usecase

import app.util.TimeUtils

/** The month key of this time (see [TimeUtils.formatTime]). */
fun Long.formatTimestamp(): String = TimeUtils.formatTime(this)
