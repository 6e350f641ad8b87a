/*
 * Supplies the current server time in epoch milliseconds, preferring a cached value and otherwise
 * calling the getDate callable function in the us-central1 region. Each branch prints the time it
 * settled on.
 */
package app.firebase

import app.time.ServerTimeCache
import app.service.UserService
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.tasks.await
import java.text.SimpleDateFormat
import java.util.Date

class FirebaseServerTimeDataSource : UserService {

    override suspend fun getServerTime(): Result<Long> {
        return try {
            // A cached value returns at once and skips the network call; nothing here stores the
            // fetched time into the cache.
            ServerTimeCache.getCachedTime()?.let {
                println("ZAMAN: TEMPO- ${SimpleDateFormat("dd.MM.yyyy hh:mm").format(Date(it))}")
                return Result.success(it)
            }

            val serverTime = FirebaseFunctions.getInstance("us-central1")
                .getHttpsCallable("getDate").call()
                .await().data as Long
            println("ZAMAN: FIREBASE- ${SimpleDateFormat("dd.MM.yyyy hh:mm").format(Date(serverTime))}")
            Result.success(serverTime)
        } catch (e: Exception) {
            // The device clock is only printed; callers get a failure, not a local fallback time.
            println("ZAMAN: LOCAL- ${SimpleDateFormat("dd.MM.yyyy hh:mm").format(Date(System.currentTimeMillis()))}")
            Result.failure(IllegalStateException("Server Time Error"))
        }
    }
}
