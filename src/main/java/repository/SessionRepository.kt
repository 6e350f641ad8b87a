/*
 * The stored user is nullable in readUserSave and getUserFlow, so callers must handle having no
 * user even when the call succeeds.
 */
package repository

import com.nordatro.domain.user.entities.NordatroUser
import kotlinx.coroutines.flow.Flow

/** The signed-in user kept on the device. */
interface SessionRepository {
    suspend fun writeUserSave(user: NordatroUser): Result<Boolean>
    suspend fun getUserFlow(): Flow<NordatroUser?>
    suspend fun deleteUserSave(): Result<Boolean>
    suspend fun getDailyLevel(): Result<Int>
    suspend fun readUserSave(): Result<NordatroUser?>
}
