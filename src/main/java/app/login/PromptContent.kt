package app.login

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroTypography

@Composable
fun PromptContent(
    layoutScope: ConstraintLayoutScope,
    onLayoutChanged: () -> Unit
) =
    layoutScope.run {
        // The hash is read before reset() so the comparison below can tell whether this pass
        // produced different constraint helpers than the previous one.
        val lastHelpersHash = helpersHashCode
        // Clears refs and helpers from the previous composition so createRefs() starts fresh each
        // time this runs.
        reset()
        val (ref1, ref2) = createRefs()
        Text(
            text = "Yürüyüş yaparak kazanmaya",
            style = LocalNordatroTypography.current.bigContent
                .copy(
                    color = LocalNordatroColors.current.textOnMain,
                    fontWeight = FontWeight.SemiBold
                ),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .constrainAs(ref1) {
                    // The two texts anchor each other's end edges, so the wider line sets where
                    // the narrower one ends and both share a right edge.
                    end.linkTo(ref2.end)
                    start.linkTo(parent.start)
                }
        )
        Text(
            text = "hazır mısın?",
            style = LocalNordatroTypography.current.bigContent
                .copy(
                    color = LocalNordatroColors.current.textOnMain,
                    fontWeight = FontWeight.SemiBold
                ),
            textAlign = TextAlign.End,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .constrainAs(ref2) {
                    end.linkTo(ref1.end)
                    // The second line sits under the first and, with TextAlign.End, lines up with
                    // its end.
                    top.linkTo(ref1.bottom)
                }
        )
        // Helpers changed during this pass, so the layout has to be recomputed
        if (helpersHashCode != lastHelpersHash) {
            // The caller uses this to request a fresh measure pass with the new helpers.
            onLayoutChanged()
        }

    }
