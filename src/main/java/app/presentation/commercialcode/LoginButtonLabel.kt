/*
 * Both wrappers pass only color and style, so every other parameter, such as the indicator's size
 * and stroke, keeps its material default.
 */
package app.presentation.commercialcode

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/*
 * material CircularProgressIndicator and Text under names Java can call, for LoginButtonContent;
 * their own JVM names are mangled.
 */

@Composable
@JvmName("LoginProgress")
fun LoginProgress(color: Color) {
    CircularProgressIndicator(color = color)
}

@Composable
@JvmName("LoginLabel")
fun LoginLabel(text: String, color: Color, style: TextStyle) {
    // Text's other defaults apply, so a long label wraps with no line limit.
    Text(text, color = color, style = style)
}
