/*
 * take returns shorter text whole and throws on a negative maxLength.
 */
package app.text

object TextUtils {
    /** The first [maxLength] characters of [text]. */
    fun truncate(text: String, maxLength: Int): String = text.take(maxLength)
}
