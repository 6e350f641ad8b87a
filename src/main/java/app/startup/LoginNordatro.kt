package app.startup

import com.nordatro.domain.user.entities.NordatroUser
import app.domain.LoginProvider
import app.domain.Preconditions2
import app.domain.RandomNumbers
import org.koin.core.component.KoinComponent
import repository.CommercialEntityRepository
import domain.UserNotFoundException as NoSuchUserException
import validation.UsernameValidator

internal class LoginNordatro(
    private val loginProvider: LoginProvider,
    private val userRemoteDataSource: CommercialEntityRepository,
    private val usernameValidator: UsernameValidator,
) : KoinComponent {

    suspend fun execute(): Result<NordatroUser> {
        return try {
            val localUser = loginProvider.login().getOrThrow()
            try {
                val remoteUser = userRemoteDataSource.findUserWithUid(localUser.uid).getOrThrow()
                Result.success(remoteUser)
            } catch (e: NoSuchUserException) {
                // An unknown uid is not an error here: the local user is registered remotely and
                // the created user becomes the success value.
                Result.success(createNewUser(localUser).getOrThrow())
            } catch (e: Exception) {
                Result.failure(e)
            }
        } catch (e: Exception) {
            // Reached only when the sign-in fails; a failing remote lookup is returned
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
            if (usernameValidator.check(nordatroUser.userName)) {
                val createdUser = userRemoteDataSource.createUser(nordatroUser).getOrThrow()
                Result.success(createdUser)
            } else {
                // An invalid or taken name is made fit and given two random digits in place of its
                // last ones, then validated again until a free one is found.
                val tempUsername = Preconditions2.cleanName(nordatroUser.userName).take(16) + RandomNumbers.between(10, 100)
                createNewUser(nordatroUser.copy(userName = tempUsername))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
