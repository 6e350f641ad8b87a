/*
 * Both calls take a topic name and report their outcome as a Result of Boolean.
 */
package repository

/** FCM topic subscriptions. */
interface NotificationDataSource {
    suspend fun unSubscribeTopic(topic: String): Result<Boolean>
    suspend fun subscribeTopic(topic: String): Result<Boolean>
}
