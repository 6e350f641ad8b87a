/*
 * A stateless pass-through; the caller keeps the selected state and decides what a click does.
 */
package prize.ui

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable

/**
 * material Tab(selected, onClick, text = text) under a name Java can call, for
 * CategoryTabsContent; Tab's own JVM name is mangled.
 */
@Composable
fun CategoryTab(selected: Boolean, onClick: () -> Unit, text: @Composable () -> Unit) {
    Tab(selected = selected, onClick = onClick, text = text)
}
