/*
 * Declares suspend reads of all commercials, one commercial by id, and a company's groups and
 * users. Each result is wrapped in Result, so callers handle failures by inspecting the value
 * rather than catching exceptions.
 */
package com.nordatro.domain.commercial.repository

import com.nordatro.domain.commercial.entities.CommercialEntity
import com.nordatro.domain.commercial.entities.CommercialGroupEntity
import com.nordatro.domain.commercial.entities.CommercialUserEntity

/** Commercials, their users and groups in Firestore. The second argument of getCommercialUserList is the month key. */
interface CompanyRepository {
    suspend fun getCommercialUserList(companyID: String, userId: String): Result<List<CommercialUserEntity>>
    suspend fun getCommercialsList(): Result<List<CommercialEntity>>
    suspend fun getCommercialById(id: String): Result<CommercialEntity>
    suspend fun getCommercialGroups(companyID: String): Result<List<CommercialGroupEntity>>
}
