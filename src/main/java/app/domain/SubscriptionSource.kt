/*
 * Declares a suspending subscribe call whose Boolean outcome is wrapped in Result.
 */
package app.domain

/** Step recording subscription. */
interface SubscriptionSource {
    suspend fun subscribeToSource(): Result<Boolean>
}
