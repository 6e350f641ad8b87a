/*
 * Loads the single extraGoldConfig document from the config collection and maps it to
 * ExtraGoldConfig, returning a failed Result on any exception.
 */
package app.firebase

import app.data.collections.CollectionNames as Collections
import repository.ExtraGoldConfigDataSource
import com.nordatro.domain.common.entities.model.ExtraGoldConfig
import kotlinx.coroutines.tasks.await

class FirebaseExtraGoldConfigDataSource : ExtraGoldConfigDataSource {
    override suspend fun getExtraGoldConfig(): Result<ExtraGoldConfig?> {
        return try {
            val result = Collections.config.document("extraGoldConfig").get().await()

            // Although the type allows null, a null mapping makes !! throw, so success never holds
            // null.
            Result.success(result.toObject(ExtraGoldConfig::class.java)!!)
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }
}
