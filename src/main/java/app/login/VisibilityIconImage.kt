/*
 * Forwards to material Icon with its default tint and modifier, so the icon draws in the current
 * LocalContentColor.
 */
package app.login

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material Icon(imageVector, contentDescription) under a name Java can call, for VisibilityIcon;
 * Icon's own JVM name is mangled.
 */
@Composable
fun VisibilityIconImage(imageVector: ImageVector, contentDescription: String?) {
    Icon(imageVector, contentDescription)
}
