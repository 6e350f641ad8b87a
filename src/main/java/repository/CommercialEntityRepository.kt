/*
 * Every operation suspends. All but getUserFlow report their outcome as a Result, and getUserFlow
 * hands back a Flow of user values for one auth uid.
 */
package repository

import com.nordatro.domain.user.entities.NordatroUser
import data.repository.LoginErrorType
import kotlinx.coroutines.flow.Flow
import java.util.Date

/** Users in Firestore and Firebase Auth. Document paths take the user doc id, queries the auth uid. */
interface CommercialEntityRepository {
    suspend fun register(
        email: String,
        name: String,
        gender: String,
        birthday: Date,
        userName: String,
        password: String
    ): Result<NordatroUser>
    suspend fun createUser(nordatroUser: NordatroUser): Result<NordatroUser>
    suspend fun findUserWithInviteCode(inviteCode: String): Result<NordatroUser>
    suspend fun giveRandomGoldStep(
        docId: String,
        goldenSteps: Long,
        adLevel: Long,
        lastAdWatchTime: Long,
        prevMonthForReset: String
    ): Result<Boolean>
    suspend fun updateUser(docId: String, map: Map<String, Any?>): Result<Boolean>
    suspend fun emailRegisteredBefore(email: String): Result<LoginErrorType>
    suspend fun findUserWithUid(uid: String): Result<NordatroUser>
    /**
     * This call is itself suspend and returns a Flow, so the caller first awaits the flow and then
     * collects it to receive updates.
     */
    suspend fun getUserFlow(uid: String): Flow<NordatroUser>
    suspend fun logOut(): Result<Boolean>
    suspend fun deleteAccount(): Result<Boolean>
}
