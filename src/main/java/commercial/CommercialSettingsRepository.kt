package commercial

import com.nordatro.domain.commercial.entities.CommercialUserEntity

/** Commercial users cached in Room. */
interface CommercialSettingsRepository {
    suspend fun saveCurrentUser(entity: CommercialUserEntity): Result<Boolean>
    suspend fun saveCompanyUsers(users: List<CommercialUserEntity>): Result<Boolean>
    suspend fun getCurrentUser(docId: String): Result<CommercialUserEntity?>
    suspend fun getCompanyUsers(companyId: String): Result<List<CommercialUserEntity>>
}
