package extensions

import java.util.Locale

/** A user name as it is stored: trimmed and in lower case. */
fun String.toStorageValue(): String = trim().lowercase(Locale.ROOT)
