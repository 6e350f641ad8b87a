/*
 * Pairs a refresh time and flag, and names two cache states.
 */
package cache

/** When a cached list was last refreshed, and whether a refresh was asked for. */
data class CacheInfo(val lastUpdate: Long, val forceRefresh: Boolean)

enum class CacheStatus { Valid, Expired }
