/*
 * Validates the email, weight and height strings, then converts weight and height to floats. It
 * sends them with birthday and gender as one map to the profile repository's updateUser for the
 * given user id. Validation failures and exceptions come back as a failed Result rather than being
 * thrown.
 */
package app.startup

import java.util.Date
import errors.AuthErrors
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import validators.EmailValidator
import validators.HeightValidator
import validators.WeightValidator
import repository.CommercialEntityRepository

class SetExtraAccountInfo: KoinComponent {

    private val profileRepository: CommercialEntityRepository by inject()
    private val emailValidator: EmailValidator by inject()
    private val weightValidator: WeightValidator by inject()
    private val heightValidator: HeightValidator by inject()


    suspend fun execute(
        userId: String,
        email: String,
        weight : String,
        height : String,
        birthday : Date,
        gender: String
    ): Result<Boolean> {
        try {

            // Only the first failing check is reported, so input with both a bad email and a bad
            // weight yields just InvalidEmail.
            if (!emailValidator.validate(email)){
                return Result.failure(AuthErrors.InvalidEmail())
            }
            if (!weightValidator.validate(weight)){
                return Result.failure(AuthErrors.InvalidWeight())
            }
            if (!heightValidator.validate(height)){
                return Result.failure(AuthErrors.InvalidHeight())
            }

            // values below 3 are taken as meters and converted to centimeters
            var heightF = height.toFloat()
            // For example, "1.8" becomes 180.0 while "175" stays 175.0, and a height of exactly 3
            // is left unchanged.
            heightF = if(heightF < 3) heightF * 100 else heightF
            val weightF = weight.toFloat()


            val data = mapOf(
                "email" to email,
                "weight" to weightF,
                "height" to heightF,
                "birthday" to birthday,
                "gender" to gender)
            // The success value is whatever Boolean updateUser returns, so it can be false without
            // the call counting as a failure.
            return Result.success(
                profileRepository.updateUser(userId, data).getOrThrow()
            )

        } catch(e: Exception) {
            // Any exception, including a parse failure or a failed getOrThrow, is returned as a failure
            // rather than thrown.
            return Result.failure(e)
        }
    }
}
