/*
 * Validates edited profile fields, then saves them as a key-value map through userSource. When
 * nameUpdated is set, it also copies the name and user name to preferences. A validation failure
 * returns a specific AuthErrors value before either store is called, and a save failure comes back
 * as a failed Result.
 */
package app.user.usecase

import errors.AuthErrors
import commercial.CommercialUserRepository
import repository.CommercialEntityRepository
import validators.HeightValidator
import validation.UsernameValidator as NameValidator
import validators.WeightValidator
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EditProfile : KoinComponent {
    private val userSource: CommercialEntityRepository by inject()
    private val preferences: CommercialUserRepository by inject()
    private val nameValidator: NameValidator by inject()
    private val heightValidator: HeightValidator by inject()
    private val weightValidator: WeightValidator by inject()

    suspend fun execute(
        id: String,
        name: String,
        currentUserName: String,
        userName: String,
        weight: String,
        height: String,
        gender: String,
        nameUpdated: Boolean,
        birthday: Date
    ): Result<Boolean> {
        // Checks run in a fixed order and the first failing one decides the returned error.
        // Anything thrown later, including by getOrThrow, becomes a failed Result.
        return try {
            // A rejected user name only counts when it differs from the current one.
            val nameValid = nameValidator.check(userName)
            if (!nameValid && currentUserName != userName) return Result.failure(AuthErrors.InvalidUsername())

            val heightValid = heightValidator.validate(height)
            if (!heightValid) return Result.failure(AuthErrors.InvalidHeight())

            val weightValid = weightValidator.validate(weight)
            if (!weightValid) return Result.failure(AuthErrors.InvalidWeight())

            // The name is checked only after the three validators, so an empty name together with
            // a bad height reports InvalidHeight.
            if (name.isEmpty()) return Result.failure(AuthErrors.EmptyName())

            val user = mapOf(
                "name" to name,
                "userName" to userName,
                "weight" to weight.toDouble(),
                "height" to height.toDouble(),
                "gender" to gender,
                "birthday" to birthday
            )

            val remoteResult = userSource.updateUser(id, user).getOrThrow()

            // Runs only after updateUser returned without throwing. If this call fails, the
            // profile update has already been applied and the error from this call is returned.
            if (nameUpdated) preferences.updateCommercialUser(mapOf("name" to name, "userName" to userName)).getOrThrow()
            // When updateUser reports false, the result is a failure holding a plain Exception
            // with no message.
            if (remoteResult) Result.success(true) else Result.failure(Exception())
        } catch (error: Exception) {
            Result.failure(error)
        }
    }
}
