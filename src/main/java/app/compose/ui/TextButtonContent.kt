/*
 * Shows a label in the theme's medContent style recolored to textDarker, callable only within a
 * RowScope.
 */
package app.compose.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme.NordatroTheme

@Composable
fun RowScope.TextButtonContent(text: String){

    Text(text = text,
        style = NordatroTheme.typography.medContent.copy(color = NordatroTheme.colors.textDarker),
    )
}
