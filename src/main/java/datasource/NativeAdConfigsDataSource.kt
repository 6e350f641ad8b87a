package datasource

import com.nordatro.domain.prize.entities.NativeAdConfigs

/** Native ad configs in Firestore. */
interface NativeAdConfigsDataSource {
    suspend fun readConfigs(): Result<NativeAdConfigs>
}
