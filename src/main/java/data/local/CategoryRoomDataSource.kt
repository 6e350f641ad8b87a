/*
 * Stores categories in a Room database and reads them back, converting between domain Category
 * objects and CategoryRoomEntity rows. Each method does its mapping and DAO call inside try/catch,
 * so database or conversion errors come back as a failed Result instead of being thrown.
 */
package data.local

import com.nordatro.data.sources.room.entities.CategoryRoomEntity
import com.nordatro.domain.prize.entities.Category
import data.room.prizes.CategoryDao
import data.room.prizes.insertCategories
import data.CategoriesLocalDataSource

class CategoryRoomDataSource(
    @JvmField val categoryDAO: CategoryDao
) : CategoriesLocalDataSource {
    override suspend fun saveCategories(categories: List<Category>): Result<Boolean> {
        return try {
            val categoriesEntity = categories.map {
                CategoryRoomEntity.fromCategory(it)
            }.toTypedArray()
            // The entity array is spread as varargs, so the whole list reaches the DAO in a single
            // insert call.
            categoryDAO.insertCategories(*categoriesEntity)
            Result.success(true)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getCategories(companyId: String): Result<List<Category>> {
        return try {
            val categories = categoryDAO.getAllCategories().map {
                CategoryRoomEntity.toCategory(it)
            }
            Result.success(categories)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
