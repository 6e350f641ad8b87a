/*
 * Pass-through wrapper that provides no CompositionLocal and adds no layout, so the content
 * composes exactly as if it were called directly.
 */
package app.insets

import androidx.compose.runtime.Composable

/**
 * Gives its content the window insets. Compose foundation reads the insets from the window
 * itself (WindowInsets.ime, navigationBars ...), so the content is shown as it is.
 */
object WindowInsetsLocal {
    @Composable
    fun Provide(content: @Composable () -> Unit) {
        content()
    }
}
