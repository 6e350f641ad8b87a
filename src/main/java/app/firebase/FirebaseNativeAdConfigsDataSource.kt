/*
 * Reads the nativeAdConfigs document from the config collection and returns it as NativeAdConfigs,
 * or a failed Result.
 */
package app.firebase

import app.data.collections.CollectionNames as Collections
import datasource.NativeAdConfigsDataSource
import com.nordatro.domain.prize.entities.NativeAdConfigs
import kotlinx.coroutines.tasks.await

class FirebaseNativeAdConfigsDataSource : NativeAdConfigsDataSource {

    override suspend fun readConfigs(): Result<NativeAdConfigs> {
        return try {
            val result = Collections.config.document("nativeAdConfigs").get().await()
            // A null mapping makes !! throw. Catching Throwable turns that, and any Firestore
            // error, into a failure instead of a crash.
            Result.success(result.toObject(NativeAdConfigs::class.java)!!)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
