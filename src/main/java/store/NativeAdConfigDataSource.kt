/*
 * Writes and reads the whole NativeAdConfigs object at once; both calls report through a Result.
 */
package store

import com.nordatro.domain.prize.entities.NativeAdConfigs

/** Native ad configs kept on the device. */
interface NativeAdConfigDataSource {
    suspend fun saveAdConfigs(nativeConfigs: NativeAdConfigs): Result<Boolean>
    suspend fun readAdConfigs(): Result<NativeAdConfigs>
}
