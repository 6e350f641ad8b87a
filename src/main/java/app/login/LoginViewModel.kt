package app.login

import androidx.lifecycle.ViewModel
import app.auth.CommercialEntityRepository
import app.auth.LoginErrorType
import app.user.UserRepository
import org.koin.core.component.KoinComponent

class LoginViewModel : ViewModel(), KoinComponent {

    /**
     * It is resolved from Koin on first access, not at construction.
     */
    val authRepository: CommercialEntityRepository by lazy { getKoin().get() }
    val userRepository: UserRepository by lazy { getKoin().get() }

    /**
     * Suspends until the repository's check completes and returns its result unchanged.
     */
    suspend fun checkEmailAvailability(email: String): LoginErrorType {
        return authRepository.checkEmail(email).getOrThrow()
    }
}
