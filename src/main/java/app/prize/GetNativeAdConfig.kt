/*
 * Supplies native ad configs, either read remotely and saved locally before being returned, or
 * read from the local store only, with runCatching turning any error into a failed Result.
 */
package app.prize

import com.nordatro.domain.prize.entities.NativeAdConfigs
import store.NativeAdConfigDataSource
import datasource.NativeAdConfigsDataSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class GetNativeAdConfig: KoinComponent {

    private val localSource: NativeAdConfigDataSource by lazy {
        get()
    }

    /**
     * Because of lazy, this is resolved from Koin only on first use, so local-only calls never
     * look it up.
     */
    private val remoteSource: NativeAdConfigsDataSource by lazy {
        get()
    }

    suspend fun execute(
        isRemote : Boolean
    ) : Result<NativeAdConfigs> {
        return runCatching {
            if (isRemote){
                // Remote configs are stored locally before being returned
                remoteSource.readConfigs().getOrThrow().run {
                    localSource.saveAdConfigs(this).getOrThrow()
                    this
                }
            } else localSource.readAdConfigs().getOrThrow()
        }
    }

}
