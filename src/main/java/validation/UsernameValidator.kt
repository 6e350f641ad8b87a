/*
 * The check suspends, so callers must await it in a coroutine.
 */
package validation

/** Whether a user name may be taken: free and of the allowed form. */
interface UsernameValidator {
    suspend fun check(username: String): Boolean
}
