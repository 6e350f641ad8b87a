package data

import com.nordatro.domain.prize.entities.Category

/** Prize categories cached in Room. */
interface CategoriesLocalDataSource {
    suspend fun saveCategories(categories: List<Category>): Result<Boolean>
    suspend fun getCategories(companyId: String): Result<List<Category>>
}
