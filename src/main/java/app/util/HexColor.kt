package app.util

import androidx.compose.ui.graphics.Color

/**
 * Reads a colour stored as eight hex digits, alpha first and with no '#' ("FFE73780"), as the
 * commercial prefs keep their brand colours.
 */
fun String.hexToComposeColor(): Color = Color(toLong(16))
