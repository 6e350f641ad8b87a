/*
 * Draws a pill-shaped slider on top of arbitrary content and animates its knob from a shared state
 * object. The caller owns that state and flips it in onToggleClick. The whole content area is the
 * click target. The indicator slot defaults to the slider overload below, drawn in the theme's
 * toggle colour.
 */
package app.ui.toggle

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalNordatroColors

/**
 * Which panel of a toggle is showing: the front one, or the back one while isBackPanelActive.
 */
@Stable
class AnimatedToggleState(isBackPanelActive: Boolean) {
    /**
     * Backed by snapshot state, so writes from the caller or from rememberAnimatedToggleState
     * recompose every composable that reads it, such as the knob's animation target.
     */
    var isBackPanelActive by mutableStateOf(isBackPanelActive)
}

/**
 * A toggle state that follows isBackPanelActive as it changes.
 */
@Composable
fun rememberAnimatedToggleState(isBackPanelActive: Boolean = false): AnimatedToggleState =
    remember { AnimatedToggleState(isBackPanelActive) }.also { it.isBackPanelActive = isBackPanelActive }

/**
 * The content with the toggle's indicator at its top end; a tap on it calls onToggleClick while
 * toggleEnabled.
 */
@Composable
fun AnimatedToggle(
    toggleState: AnimatedToggleState,
    onToggleClick: () -> Unit,
    toggleEnabled: Boolean = true,
    size: Dp = 20.dp,
    indicator: @Composable (AnimatedToggleState, Dp) -> Unit = { state, indicatorSize ->
        AnimatedToggle(state, indicatorSize, LocalNordatroColors.current.toggle)
    },
    content: @Composable BoxScope.() -> Unit
) {
    // The click target is the full-width box, content and indicator alike. With toggleEnabled
    // false no clicks register, and onToggleClick is not called.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = toggleEnabled, onClick = onToggleClick)
    ) {
        // content goes first, so the indicator drawn after it sits on top in the top-end corner
        // with 8dp padding.
        content()
        Box(modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)) {
            indicator(toggleState, size)
        }
    }
}

/**
 * The slider of a toggle: a knob of the given size that slides to the far end of its track while
 * the back panel is active.
 */
@Composable
fun AnimatedToggle(toggleState: AnimatedToggleState, size: Dp, color: Color) {
    // The knob offset animates between 0 and size. With size 20dp the track is 40dp wide, so an
    // offset of 20dp puts the knob flush against the far end.
    val knobOffset by animateDpAsState(if (toggleState.isBackPanelActive) size else 0.dp)
    // RoundedCornerShape(50) is 50 percent of the height, which gives the track fully round ends;
    // the track colour at 30% alpha stays visible behind the solid knob.
    Box(
        modifier = Modifier
            .width(size * 2)
            .height(size)
            .clip(RoundedCornerShape(50))
            .background(color.copy(alpha = 0.3f))
    ) {
        // offset moves only where the knob is placed, not the track's size, so the track's layout
        // stays the same while the knob slides.
        Box(
            modifier = Modifier
                .offset(x = knobOffset)
                .size(size)
                .clip(CircleShape)
                .background(color)
        )
    }
}
