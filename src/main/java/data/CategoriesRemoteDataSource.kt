package data

import com.nordatro.domain.prize.entities.Category

/** Prize categories in Firestore. */
interface CategoriesRemoteDataSource {
    suspend fun getCategories(parentId: String): Result<List<Category>>
}
