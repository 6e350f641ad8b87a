/*
 * Maps the repository's email registration check onto the app's login outcome type. The repository
 * and validator come from Koin on first access and are exposed for registration flows.
 */
package app.login

import androidx.lifecycle.ViewModel
import app.auth.LoginErrorType
import data.repository.LoginErrorType as RegistrationStatus
import repository.CommercialEntityRepository
import validation.UsernameValidator
import org.koin.core.component.KoinComponent

class LoginViewModel : ViewModel(), KoinComponent {

    val authRepository: CommercialEntityRepository by lazy { getKoin().get() }
    val usernameValidator: UsernameValidator by lazy { getKoin().get() }

    /**
     * Suspends until the repository's check completes: found, not found, or Error when the check failed.
     */
    suspend fun checkEmailAvailability(email: String): LoginErrorType {
        // A failed Result becomes null through getOrNull, so it falls to Error along with any
        // status other than the two matched.
        return when (authRepository.emailRegisteredBefore(email).getOrNull()) {
            RegistrationStatus.REGISTERED -> LoginErrorType.UserFound
            RegistrationStatus.NOT_REGISTERED -> LoginErrorType.UserNotFound
            else -> LoginErrorType.Error
        }
    }
}
