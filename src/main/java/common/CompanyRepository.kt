package common

import com.nordatro.domain.common.entities.CompanyEntity

/** Company invite codes (companyCodes/{code}). */
interface CompanyRepository {
    suspend fun getCompanyWithCode(code: String): Result<CompanyEntity>
}
