/*
 * Stores TimeSourceCache objects as delimited strings in a SharedPreferences file, one key per
 * time source, and streams them back as a Flow. The preferences file is opened lazily on first
 * access. observeCaches first sends every stored cache, then follows changes through a registered
 * listener until the collector stops. Each cache it emits is reported to the event dispatcher as a
 * read, and each putCache write is reported as a save.
 */
package syrano

import android.content.Context
import android.content.SharedPreferences
import cache.Storage
import cache.StorageEvent
import cache.TimeSourceCache
import events.EventDispatcher
import serialization.deserializeCache
import shared.emit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

internal class SharedPrefStorage : Storage {
    private val context: Context
    private val prefsName: String
    private val eventLogger: EventDispatcher
    private val sharedPrefs: Lazy<SharedPreferences>

    private val sharedPref: SharedPreferences
        get() = sharedPrefs.value

    constructor(
        context: Context,
        prefsName: String,
        eventLogger: EventDispatcher
    ) : super() {
        this.context = context
        this.prefsName = prefsName
        this.eventLogger = eventLogger
        // Mode 0 is Context.MODE_PRIVATE, and lazy delays opening the file until observeCaches or
        // putCache first needs it.
        sharedPrefs = lazy { this.context.getSharedPreferences(this.prefsName, 0) }
    }

    override fun observeCaches(): Flow<TimeSourceCache> =
        callbackFlow {
            // Emit the caches already stored, then follow later changes.
            sharedPref.all.asSequence()
                .filter { (key, value) -> value is String && key.startsWith("time-source-cache-") }
                .mapNotNull { (_, value) -> deserializeCache(value as String) }
                .forEach { cache -> runCatching { trySend(cache) } }
            val listener = CacheChangeListener(this)
            sharedPref.registerOnSharedPreferenceChangeListener(listener)
            // awaitClose keeps the callbackFlow open until collection ends and then unregisters
            // the listener, which stops change updates.
            awaitClose { sharedPref.unregisterOnSharedPreferenceChangeListener(listener) }
        }
            .flowOn(Dispatchers.Default)
            .onEach { emit(StorageEvent.CacheRead(it), eventLogger) }

    override suspend fun putCache(cache: TimeSourceCache) {
        withContext(Dispatchers.IO) {
            val editor = sharedPref.edit()
            // Every field of the cache, in declaration order.
            val serialized = listOf(
                cache.timeSourceId,
                cache.component2(),
                cache.component3(),
                cache.component4(),
                cache.component5(),
                cache.component6()
            ).joinToString(separator = "|;*^*;|", transform = { it.toString() })
            // The key prefix matches the filter in observeCaches, and a cache with an existing
            // timeSourceId replaces the stored one; for example, id 7 is stored under
            // "time-source-cache-7".
            editor.putString("time-source-cache-" + cache.timeSourceId, serialized)
            // commit writes synchronously, which is why this block runs on Dispatchers.IO, and
            // CacheSaved is emitted only after it returns.
            editor.commit()
            emit(StorageEvent.CacheSaved(cache), eventLogger)
        }
    }
}
