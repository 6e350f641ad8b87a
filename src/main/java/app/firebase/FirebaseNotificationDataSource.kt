/*
 * Subscribes or unsubscribes this app instance to a FirebaseMessaging topic, suspending until the
 * task completes and wrapping errors in a failed Result.
 */
package app.firebase

import com.google.firebase.messaging.FirebaseMessaging
import repository.NotificationDataSource
import kotlinx.coroutines.tasks.await

class FirebaseNotificationDataSource() : NotificationDataSource {
    override suspend fun unSubscribeTopic(topic: String): Result<Boolean> {
        return try {
            // Success is always true. Any failure of the awaited task arrives as the caught
            // Throwable, so the Boolean adds no information.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).await()
            Result.success(true)
        }
        catch (ex: Throwable) {
            Result.failure(ex)
        }
    }

    override suspend fun subscribeTopic(topic: String): Result<Boolean> {
        return try {
            FirebaseMessaging.getInstance().subscribeToTopic(topic).await()
            Result.success(true)
        }
        catch (ex: Throwable) {
            Result.failure(ex)
        }    }
}
