/*
 * Loads the category list under the "root" key. It is either fetched remotely and cached in the
 * local store, or read from that store alone, and any thrown error becomes a failed Result.
 */
package app.prize

import com.nordatro.domain.prize.entities.Category
import data.CategoriesLocalDataSource
import data.CategoriesRemoteDataSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class GetCategories : KoinComponent {

    private val remoteSource: CategoriesRemoteDataSource by lazy {
        get()
    }

    private val localSource: CategoriesLocalDataSource by lazy {
        get()
    }

    suspend fun execute(
        isRemote : Boolean
    ) : Result<List<Category>> {
        return runCatching {
            if (isRemote){
                // Remote categories are stored locally before being returned
                remoteSource.getCategories("root").getOrThrow().run {
                    // If saving fails, getOrThrow throws, so the fetched list is discarded and
                    // runCatching returns that failure.
                    localSource.saveCategories(this).getOrThrow()
                    this
                }
            } else
                localSource.getCategories("root").getOrThrow()
        }
    }

}
