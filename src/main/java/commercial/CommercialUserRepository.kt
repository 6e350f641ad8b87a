package commercial

import com.nordatro.domain.commercial.entities.CommercialEntity
import com.nordatro.domain.commercial.entities.CommercialUserEntity

/** Commercial users in Firestore (commercial_users, keyed by the auth uid). */
interface CommercialUserRepository {
    suspend fun createCommercialUser(
        code: String,
        userId: String,
        commercialUser: CommercialUserEntity,
        commercialEntity: CommercialEntity,
    ): Result<CommercialUserEntity>
    suspend fun findCommercialUser(uid: String): Result<CommercialUserEntity>
    suspend fun updateCommercialUser(data: Map<String, Any?>): Result<Boolean>
    suspend fun updateMonthlyGold(amount: Int, key: String): Result<Boolean>
}
