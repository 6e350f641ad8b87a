/*
 * Draws a five-point level bar that is 70% of the parent width and 12dp high: a light gray track
 * filled from the left in the given color up to the level, with numbered circles at each quarter
 * of the width.
 */
package home

import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalNordatroColors

@Composable
fun LevelStepView(level: Int, color: Color = LocalNordatroColors.current.accent) {
    val size: TextUnit = 15.sp
    Box(
        modifier = Modifier
            .fillMaxWidth(0.7f)
            .height(12.dp)
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val textPaint = Paint()
                .asFrameworkPaint().apply {
                    isAntiAlias = true
                    textSize = size.toPx()
                    this.color = android.graphics.Color.WHITE
                    typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
                }
            drawRect(Color.LightGray)
            // Level is clamped to 0..4 at a quarter width per step, so level 2 fills half the bar
            // and level 7 fills all of it.
            drawRect(
                size = Size((this.size.width / 4) * level.coerceIn(0, 4), this.size.height),
                color = color,
                topLeft = Offset.Zero
            )
            for (i in 0..4) {
                val x = (this@Canvas.size.width / 4) * i
                val y = this@Canvas.size.height / 2
                // Circles use the unclamped level, so level 0 still colors the first one, and the
                // radius equals the canvas's smaller side.
                drawCircle(
                    color = if (level >= i) color else Color.LightGray,
                    radius = this@Canvas.size.minDimension,
                    center = Offset(x, y)
                )

                // Labels 1 to 5 are shifted 5sp left and down so they sit near each circle's
                // center.
                drawContext.canvas.nativeCanvas.drawText(
                    "${i + 1}",
                    x - 5.sp.toPx(),
                    y + 5.sp.toPx(),
                    textPaint
                )
            }
        }
    }
}
