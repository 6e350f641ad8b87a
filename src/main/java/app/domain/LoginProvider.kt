/*
 * Declares a suspending sign-in whose outcome, user or failure, is wrapped in Result.
 */
package app.domain

import com.nordatro.domain.user.entities.NordatroUser

/** One way of signing in (email and password, Google); gives the signed-in user's uid. */
interface LoginProvider {
    suspend fun login(): Result<NordatroUser>
}
