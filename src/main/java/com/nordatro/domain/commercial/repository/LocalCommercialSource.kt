/*
 * Declares suspend writes of commercials and groups, and reads back all commercials or one
 * company's groups. Each result is wrapped in Result, and saves report a Boolean.
 */
package com.nordatro.domain.commercial.repository

import com.nordatro.domain.commercial.entities.CommercialEntity
import com.nordatro.domain.commercial.entities.CommercialGroupEntity

/** Commercials and their groups cached in Room. */
interface LocalCommercialSource {
    suspend fun saveCommercials(commercials: List<CommercialEntity>): Result<Boolean>
    suspend fun saveCommercialGroups(groups: List<CommercialGroupEntity>): Result<Boolean>
    suspend fun getCommercialGroups(companyId: String): Result<List<CommercialGroupEntity>>
    suspend fun getAllCommercialEntity(): Result<List<CommercialEntity>>
}
