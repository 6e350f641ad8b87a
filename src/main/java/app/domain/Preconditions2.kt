/*
 * Folds a display name to lower-case ASCII letters and digits; NFD splits accents off their
 * letters, so the filter keeps only the base letter.
 */
package app.domain

import java.text.Normalizer
import java.util.Locale

object Preconditions2 {
    /**
     * A display name made fit to start a user name: lower-case ASCII letters and digits only,
     * beginning with a letter and at least four characters long.
     */
    fun cleanName(name: String): String {
        val ascii = Normalizer.normalize(name.lowercase(Locale.ROOT).replace('ı', 'i'), Normalizer.Form.NFD)
        val cleaned = ascii.filter { it in 'a'..'z' || it in '0'..'9' }.dropWhile { it in '0'..'9' }
        // A result that is too short gets "user" appended, so "Al" gives "aluser" and "12" gives
        // "user".
        return if (cleaned.length < 4) cleaned + "user" else cleaned
    }
}
