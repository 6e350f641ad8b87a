// Stand-in for the Tempo time-sync library's cache serialization (io.tempo, JitPack only, not served): reads back a
// cache that syrano/SharedPrefStorage wrote as its six fields joined by "|;*^*;|".
package serialization

import cache.TimeSourceCache

/** The cache [value] holds, or null if it isn't one. */
fun deserializeCache(value: String): TimeSourceCache? {
    val fields = value.split("|;*^*;|")
    if (fields.size != 6) return null
    return try {
        TimeSourceCache(
            fields[0],
            fields[1].toInt(),
            fields[2].toLong(),
            fields[3].toLong(),
            fields[4].toLong(),
            if (fields[5] == "null") null else fields[5].toInt()
        )
    } catch (e: NumberFormatException) {
        null
    }
}
