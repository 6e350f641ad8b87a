/*
 * The Color.Unspecified default lets Text fall back to its style and LocalContentColor, as
 * material Text does when no color is given.
 */
package app.settings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * material Text(text, color = color) under a name Java can call, for AccountDialogTexts; Text's
 * own JVM name is mangled.
 */
@Composable
@JvmName("AccountDialogText")
fun AccountDialogText(text: String, color: Color = Color.Unspecified) {
    Text(text, color = color)
}
