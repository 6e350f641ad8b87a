/*
 * Loads the child categories of one parent from the Firestore categories collection, sorted by
 * their order field, and maps each document to a Category. Any query or mapping error comes back
 * as a failed Result.
 */
package app.firebase

import app.data.collections.CollectionNames
import data.CategoriesRemoteDataSource as CategoryDataSource
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.nordatro.domain.prize.entities.Category
import kotlinx.coroutines.tasks.await

class FirebaseCategoryDataSource : CategoryDataSource {
    override suspend fun getCategories(parentId: String): Result<List<Category>> {
        return kotlin.runCatching {

            val task: Task<QuerySnapshot> =
                CollectionNames.categoriesCollection
                    .whereEqualTo("parentID", parentId)
                    .orderBy("order")
                    .get()

            val snapshot = task.await()

            val categories = mutableListOf<Category>()
            // The documents keep the query's order. If nothing matches, the result is an empty
            // list.
            snapshot.iterator().forEach {
                // NONE reads server timestamps that the server has not yet written as null instead
                // of estimating them.
                categories.add(
                    it.toObject(
                        Category::class.java,
                        DocumentSnapshot.ServerTimestampBehavior.NONE
                    )
                )
            }
            return@runCatching categories
        }
    }
}
