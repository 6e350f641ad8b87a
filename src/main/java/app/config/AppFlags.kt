package app.config

/**
 * Switches read by MainActivity's start (InitAppCoroutine).
 */
object AppFlags {
    /**
     * On, the start loads the signed-in user from the server (with the commercial user when there
     * is one), follows the user's document, stores the FCM token, runs the daily reset and the
     * app-config check and syncs the notification topics. Off, it publishes the saved session user
     * only.
     */
    @JvmField
    var isStdSensorApiEnabled = true
}
