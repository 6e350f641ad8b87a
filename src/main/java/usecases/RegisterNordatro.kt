package usecases

import auth.credential.EmailInUseCredentialError
import com.nordatro.domain.user.entities.NordatroUser
import data.repository.LoginErrorType
import errors.AuthErrors
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.CommercialEntityRepository as UserRepository
import validation.UsernameValidator
import validators.EmailValidator
import validators.PasswordLengthValidator
import validators.TextValidator

/**
 * Registers a user only after every validator and the terms flag pass, returning failures as a
 * Result instead of throwing.
 */
class RegisterNordatro : KoinComponent {

    private val usernameValidator: UsernameValidator by inject()
    private val nameValidator: TextValidator by inject()
    private val passwordValidator: PasswordLengthValidator by inject()
    private val emailValidator: EmailValidator by inject()
    private val userRepository: UserRepository by inject()

    suspend fun execute(
        name: String,
        email: String,
        gender: String,
        birthDate: Date,
        userName: String,
        password: String,
        acceptTerms: Boolean,
    ): Result<NordatroUser> {
        return try {
            when {
                // Checks run in this order and stop at the first failure, so only one error is
                // reported even when several inputs are bad.
                !emailValidator.validate(email) -> Result.failure(AuthErrors.InvalidEmail())
                !usernameValidator.check(userName) -> Result.failure(AuthErrors.InvalidUsername())
                !nameValidator.validate(name) -> Result.failure(AuthErrors.EmptyName())
                !passwordValidator.validate(password) -> Result.failure(AuthErrors.ShortPassword())
                // Terms acceptance is checked after the validators, so an invalid input is
                // reported ahead of unaccepted terms.
                !acceptTerms -> Result.failure(AuthErrors.TermsNotAccepted())
                // An email that already has an account is refused before any account is made.
                userRepository.emailRegisteredBefore(email).getOrNull() == LoginErrorType.REGISTERED ->
                    Result.failure(EmailInUseCredentialError())
                else -> {
                    // The profile is created only when every check above passed.
                    val registerAction = userRepository.register(
                        email,
                        name,
                        gender,
                        birthDate,
                        userName,
                        password,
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
