/*
 * Draws a circular step-progress ring into whatever DrawScope invokes it, so an instance can be
 * passed straight in as a Canvas draw lambda. A full light gray track is painted first, then a
 * gradient arc on top whose sweep shows how far today's steps have moved through the level's step
 * range.
 */
package home

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

import com.nordatro.domain.common.entities.model.LevelConfig
import com.nordatro.domain.common.entities.model.UserFitData

class StepRingDraw(
    private val startColor: Color,
    private val endColor: Color,
    private val userFitData: UserFitData,
    private val levelConfig: LevelConfig
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.apply {
            drawArc(
                color = Color.LightGray,
                startAngle = 0f,
                sweepAngle = 360f, // Full arc
                useCenter = false,
                style = Stroke(width = 12.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round)
            )
            val gradient = Brush.linearGradient(colors = listOf(startColor, endColor))
            // Progress maps steps linearly from lowerLimit to upperLimit onto 0..360 degrees; with
            // limits 1000 and 5000, 3000 steps give 180.
            val progress = ((userFitData.dailySteps.toFloat() - levelConfig.lowerLimit.toFloat())
                    / (levelConfig.upperLimit.toFloat() - levelConfig.lowerLimit.toFloat())) * 360f
            // Clamping keeps step counts below the range at an empty arc and counts past it at a
            // full ring.
            val progressSafe = progress.coerceIn(0f, 360f)

            drawArc(
                brush = gradient,
                startAngle = -65f,
                sweepAngle = progressSafe,
                useCenter = false,
                style = Stroke(width = 12.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round)
            )
        }
    }
}
