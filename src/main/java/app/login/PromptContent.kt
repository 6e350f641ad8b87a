/*
 * Lays out a two-line prompt inside a ConstraintLayout scope that the caller passes in, instead of
 * opening a layout of its own. It resets the scope, creates two references and constrains the
 * second line below the first. The end edges of both lines are linked to each other, so the two
 * lines end at the same x.
 */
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
        // Clears the references made by earlier compositions in this shared scope. Without it,
        // every recomposition would add fresh refs to old constraints.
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
                    // The first line starts at the parent's start edge, and its end is linked to
                    // the second line's end.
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
                    // The second line sits under the first, and its end is linked back to the
                    // first line's end; TextAlign.End right-aligns its text inside its own bounds.
                    end.linkTo(ref1.end)
                    top.linkTo(ref1.bottom)
                }
        )

    }
