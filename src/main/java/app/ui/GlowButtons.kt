/*
 * Draws two tappable, themed buttons, one with a text label and one with a circular icon. In each,
 * an outer Box supplies the shape, fill colour and ripple click, an inner full-size Box shows a
 * shimmering placeholder overlay, and the label or icon sits on top. The enabled flag drives only
 * that overlay. The shimmer tweens for 900 ms and then reverses, so a full cycle takes 1800 ms.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer

/**
 * Pill-shaped text button that is 50 dp tall and fills with the caller's color. When enabled is
 * true, that same colour covers the button with a light-gray shimmer. onClick still fires whatever
 * enabled is.
 */
@Composable
fun GlowButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    color: Color,
    onClick: () -> Unit
) {
    // clip comes before background and clickable, so both the fill and the ripple stay inside the
    // shape. RoundedCornerShape(50) sets each corner radius to half the height, which gives fully
    // round ends.
    Box(
        modifier = modifier
            .height(50.dp)
            .clip(RoundedCornerShape(50))
            .background(color)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // Shimmering overlay while the glow is enabled
        Box(modifier = Modifier
            .fillMaxSize()
            .placeholder(
                enabled,
                color,
                highlight = PlaceholderHighlight.shimmer(
                    Color.LightGray,
                    infiniteRepeatable(
                        tween(durationMillis = 900, easing = FastOutSlowInEasing),
                        RepeatMode.Reverse
                    )
                )
            ))
        // Declared after the overlay Box, so it draws above the shimmer and the white label stays
        // visible.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = LocalAppTypography.current.button.copy(
                color = Color.White,
                fontSize = 15.sp
            )
        )
    }
}

/**
 * Circular icon counterpart of GlowButton. It takes its fill and shimmer base from the theme's
 * primary colour rather than from a parameter.
 */
@Composable
fun GlowIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // padding is applied before size, so the 50 dp circle sits inside an 8 dp margin and takes 66
    // dp of layout space in all.
    Box(
        modifier = modifier
            .padding(8.dp)
            .size(50.dp)
            .clip(CircleShape)
            .background(LocalAppColors.current.primary)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // Shimmering overlay while the glow is enabled
        Box(modifier = Modifier
            .fillMaxSize()
            .placeholder(
                enabled,
                LocalAppColors.current.primary,
                highlight = PlaceholderHighlight.shimmer(
                    Color.LightGray,
                    infiniteRepeatable(
                        tween(durationMillis = 900, easing = FastOutSlowInEasing),
                        RepeatMode.Reverse
                    )
                )
            ))
        // The 32 dp icon plus 6 dp padding on each side comes to 44 dp, which leaves a 3 dp gap to
        // the circle's edge.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier
                .padding(6.dp)
                .size(32.dp),
            tint = Color.White
        )
    }
}
