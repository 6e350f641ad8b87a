package app.startup

import com.nordatro.domain.user.entities.NordatroUser
import local.UserLocalDataSource
import org.koin.core.component.KoinComponent
import user.CommercialEntityRepository
import user.NoSuchUserException
import validation.UsernameValidator

internal class LoginNordatro(
    private val localDataSource: UserLocalDataSource,
    private val userRemoteDataSource: CommercialEntityRepository,
    private val usernameValidator: UsernameValidator,
) : KoinComponent {

    suspend fun execute(): Result<NordatroUser> {
        return try {
            val localUser = localDataSource.getLocalUser().getOrThrow()
            try {
                val remoteUser = userRemoteDataSource.getUser(localUser.uid).getOrThrow()
                Result.success(remoteUser)
            } catch (e: NoSuchUserException) {
                // An unknown uid is not an error here: the local user is registered remotely and
                // the created user becomes the success value.
                Result.success(createNewUser(localUser).getOrThrow())
            } catch (e: Exception) {
                Result.failure(e)
            }
        } catch (e: Exception) {
            // Reached only when the local user cannot be read; a failing remote lookup is returned
            // by the inner catch without a stack trace.
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Any failure while creating, including from the recursive retry, comes back as a failed
     * Result rather than being thrown.
     */
    private suspend fun createNewUser(nordatroUser: NordatroUser): Result<NordatroUser> {
        return try {
            if (usernameValidator.validate(nordatroUser.userName)) {
                val createdUser = userRemoteDataSource.createUserAsync(nordatroUser).getOrThrow()
                Result.success(createdUser)
            } else {
                // An invalid name gets a suffix appended and is validated again; recursion
                // continues until a name passes, with no limit on attempts.
                val tempUsername = nordatroUser.userName + IntRange(10, 0)
                createNewUser(nordatroUser.copy(userName = tempUsername))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
