/*
 * Persists commercials and commercial groups in a Room database through two DAOs and reads them
 * back, mapping between domain entities and their Room entity classes in both directions. Each
 * method catches any Throwable, including exceptions from the mapping step, and returns it as
 * Result.failure, so callers check the Result instead of handling exceptions; a successful save
 * carries true.
 */
package data.local

import com.nordatro.data.sources.room.entities.CommercialGroupRoomEntity
import com.nordatro.data.sources.room.entities.CommercialRoomEntity
import com.nordatro.domain.commercial.entities.CommercialEntity
import com.nordatro.domain.commercial.entities.CommercialGroupEntity
import data.room.prizes.CommercialDao
import data.room.prizes.CommercialGroupDao
import data.room.prizes.insertCommercials
import data.room.prizes.insertCommercialGroups
import com.nordatro.domain.commercial.repository.LocalCommercialSource

class CommercialRoomDataSource(
    @JvmField val commercialDAO: CommercialDao,
    @JvmField val commercialGroupsDAO: CommercialGroupDao
) : LocalCommercialSource {
    override suspend fun saveCommercials(commercials: List<CommercialEntity>): Result<Boolean> {
        return try {
            val commercialsEntity = commercials.map {
                CommercialRoomEntity.fromCommercial(it)
            }.toTypedArray()
            // Spreading the array hands every commercial to the DAO in one insert call.
            commercialDAO.insertCommercials(*commercialsEntity)
            Result.success(true)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun saveCommercialGroups(groups: List<CommercialGroupEntity>): Result<Boolean> {
        return try {
            val groupsEntity = groups.map {
                CommercialGroupRoomEntity.fromCommercialGroup(it)
            }.toTypedArray()
            commercialGroupsDAO.insertCommercialGroups(*groupsEntity)
            Result.success(true)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getCommercialGroups(companyId: String): Result<List<CommercialGroupEntity>> {
        return try {
            // Only groups stored for the given companyId are returned, unlike
            // getAllCommercialEntity, which reads every stored commercial.
            val groups = commercialGroupsDAO.getCommercialGroupsByCompanyId(companyId)
                .map {
                    CommercialGroupRoomEntity.toCommercialGroup(it)
                }
            Result.success(groups)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getAllCommercialEntity(): Result<List<CommercialEntity>> {
        return try {
            // Mapping runs inside the try, so a single row that fails to convert fails the whole
            // read.
            val commercials = commercialDAO.getAllCommercials()
                .map { CommercialRoomEntity.toCommercial(it) }
            Result.success(commercials)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
