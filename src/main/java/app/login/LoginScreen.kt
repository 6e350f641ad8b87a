/*
 * Draws the login header: a top row with a back arrow and a register button, and a title block
 * with a subtitle below it. The screen keeps no state of its own and passes taps straight to the
 * two callbacks, so the caller owns navigation. The outer column fills the screen, and both groups
 * share the theme's horizontalContentFraction width so their left and right edges line up.
 */
package app.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroShapes
import app.theme.LocalNordatroTypography

@Composable
fun LoginScreen(
    onBackClick: () -> Unit,
    onRegisterClick: () -> Unit,
) {
    // SpaceEvenly places equal gaps above, between and below the two child groups, so their
    // spacing follows the screen height.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SpaceBetween pushes the back arrow to the row's left edge and the register button to its
        // right edge; vertical centering aligns the 24dp icon with the taller button text.
        Row(
            modifier = Modifier.fillMaxWidth(LocalNordatroShapes.current.horizontalContentFraction),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The icon is tapped through clickable with a ripple rather than an IconButton, so the
            // touch area stays at the icon's 24dp size; the tint is fixed white and does not
            // follow the theme colors.
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = ripple(),
                        onClick = onBackClick
                    ),
                imageVector = Icons.Default.ArrowBackIos,
                contentDescription = "",
                tint = Color.White,
            )
            TextButton(
                onClick = { onRegisterClick() }
            ) {
                // registerButtonContent fills the button's RowScope content slot with the themed
                // "Kayıt Ol" label.
                registerButtonContent()
            }
        }
        // Top and Start keep the title and subtitle stacked and left-aligned inside the same width
        // as the row above.
        Column(
            modifier = Modifier.fillMaxWidth(LocalNordatroShapes.current.horizontalContentFraction),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Giriş Yap",
                color = LocalNordatroColors.current.textOnMain,
                style = LocalNordatroTypography.current.title
            )
            Text(
                text = "Adımlarını indirime dönüştür.",
                color = LocalNordatroColors.current.textOnMain,
                style = LocalNordatroTypography.current.subTitle
            )
        }

    }
}
