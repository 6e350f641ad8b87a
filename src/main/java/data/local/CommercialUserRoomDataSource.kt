/*
 * Persists and loads commercial users through the Room DAO, converting between the domain entity
 * and the Room entity with CommercialUserRoomEntity's two mappers. Each method runs one DAO call
 * inside try and turns any thrown Throwable into Result.failure, so callers check the Result
 * instead of catching.
 */
package data.local

import com.nordatro.data.sources.room.entities.CommercialUserRoomEntity
import com.nordatro.domain.commercial.entities.CommercialUserEntity
import commercial.CommercialSettingsRepository
import data.room.prizes.CommercialUserDao
import data.room.prizes.insertCommercialUsers

internal class CommercialUserRoomDataSource(
    private val userDao: CommercialUserDao
) : CommercialSettingsRepository {

    override suspend fun saveCurrentUser(entity: CommercialUserEntity): Result<Boolean> {
        return try {
            userDao.insertCommercialUsers(
                CommercialUserRoomEntity.fromCommercialUser(
                    entity
                )
            )
            Result.success(true)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun saveCompanyUsers(users: List<CommercialUserEntity>): Result<Boolean> {
        return try {
            // The mapped list is spread into the DAO's vararg insert, so all users go in one call;
            // an empty list still makes the call with no entities and, unless it throws, yields
            // success(true).
            userDao.insertCommercialUsers(
                *users.map {
                    CommercialUserRoomEntity.fromCommercialUser(
                        it
                    )
                }.toTypedArray()
            )
            Result.success(true)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getCurrentUser(docId: String): Result<CommercialUserEntity?> {
        return try {
            Result.success(
                CommercialUserRoomEntity.toCommercialUser(
                    userDao.getCommercialUserByDocId(docId)
                )
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getCompanyUsers(companyId: String): Result<List<CommercialUserEntity>> {
        return try {
            Result.success(
                userDao.getCommercialUsersByCompanyId(companyId)
                    .map { CommercialUserRoomEntity.toCommercialUser(it) }
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
