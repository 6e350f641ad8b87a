package usecases

import auth.credential.EmailInUseCredentialError
import com.nordatro.domain.user.entities.NordatroUser
import data.repository.LoginErrorType
import errors.AuthErrors
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.CommercialEntityRepository as UserRepository
import validators.PasswordLengthValidator as ActivityStore
import validators.EmailValidator as CredentialStore
import validation.UsernameValidator as UserStore
import validators.TextValidator as WalletStore

/**
 * Registers a user only after every store check and the terms flag pass, returning failures as a
 * Result instead of throwing.
 */
class RegisterNordatro : KoinComponent {

    private val userStore: UserStore by inject()
    private val walletStore: WalletStore by inject()
    private val activityStore: ActivityStore by inject()
    private val credentialStore: CredentialStore by inject()
    private val profileStore: UserRepository by inject()

    suspend fun execute(
        name: String,
        email: String,
        phone: String,
        birthDate: Date,
        referralCode: String,
        deviceId: String,
        acceptTerms: Boolean,
    ): Result<NordatroUser> {
        return try {
            when {
                // Checks run in this order and stop at the first failure, so only one error is
                // reported even when several inputs are bad.
                !credentialStore.validate(email) -> Result.failure(AuthErrors.InvalidEmail())
                !userStore.check(referralCode) -> Result.failure(AuthErrors.InvalidUsername())
                !walletStore.validate(name) -> Result.failure(AuthErrors.EmptyName())
                !activityStore.validate(deviceId) -> Result.failure(AuthErrors.ShortPassword())
                // Terms acceptance is checked after the store lookups, so an invalid input is
                // reported ahead of unaccepted terms.
                !acceptTerms -> Result.failure(AuthErrors.TermsNotAccepted())
                // An email that already has an account is refused before any account is made.
                profileStore.emailRegisteredBefore(email).getOrNull() == LoginErrorType.REGISTERED ->
                    Result.failure(EmailInUseCredentialError())
                else -> {
                    // The profile is created only when every check above passed.
                    val registerAction = profileStore.register(
                        email,
                        name,
                        phone,
                        birthDate,
                        referralCode,
                        deviceId,
                    )
                    val result = registerAction.getOrThrow()
                    Result.success(result)
                }
            }

        } catch (e: Exception) {
            Result.failure(e)
        }
    }


}
