/*
 * Bridges SharedPreferences change callbacks into a producer channel. Each change to a
 * time-source-cache key is read back, deserialized and sent on.
 */
package syrano

import android.content.SharedPreferences
import cache.TimeSourceCache
import kotlinx.coroutines.channels.ProducerScope
import serialization.deserializeCache

/**
 * Sends each time-source cache that is stored in the preferences after SharedPrefStorage.observeCaches started.
 */
internal class CacheChangeListener(
    private val producer: ProducerScope<TimeSourceCache>
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Other keys are ignored, as is a null key, which Android passes when the whole preference
        // file is cleared.
        if (key == null || !key.startsWith("time-source-cache-")) return
        // A removed key reads as null and sends nothing.
        val cache = sharedPreferences.getString(key, null)?.let { deserializeCache(it) } ?: return
        // trySend never suspends inside the callback; if the channel is full or closed, this cache
        // is dropped.
        producer.trySend(cache)
    }
}
