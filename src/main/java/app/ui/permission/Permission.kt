/*
 * Draws the permission screen: a top bar with a back action, a text and dashed separator grouped
 * at the top, and a button at the bottom that calls onClickNext. Padding, width fraction, colors
 * and text style come from the LocalApp composition locals, so the layout follows whatever theme
 * values the surrounding composition provides.
 */
package app.ui.permission

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.ui.DashedLine
import app.ui.NordatroButton
import app.ui.NordatroSurface
import app.ui.NordatroTopContent

@Composable
fun PermissionContent(
    onClickBack: () -> Unit,
    onClickNext: () -> Unit
) {
    // onClickBack is passed to the top content as its back action; the content column fills the
    // height and 90% of the width, and SpaceBetween pushes the text group to the top and the
    // button to the bottom.
    NordatroSurface(
        topBar = {
            NordatroTopContent("İzinler", "Google Fit & Stridely", onClickBack)
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(.9f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The theme's contentWidthFraction applies to the outer column's 90% width, so a
                // fraction of 0.8 gives 72% of the surface width.
                Column(
                    modifier = Modifier
                        .padding(vertical = LocalAppShapes.current.verticalPadding)
                        .fillMaxWidth(LocalAppShapes.current.contentWidthFraction),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        "Adımlarının eksiksiz sayılabilmesi için Google Fit eşleşmeni tamamla!",
                        modifier = Modifier
                            .padding(start = LocalAppShapes.current.horizontalPadding),
                        style = LocalAppTypography.current.body.copy(
                            color = LocalAppColors.current.textGrayVariant,
                            textAlign = TextAlign.Justify
                        )
                    )
                    DashedLine(
                        modifier = Modifier
                            .padding(horizontal = LocalAppShapes.current.horizontalPadding)
                            .fillMaxWidth()
                            .height(4.dp)
                    )
                }
                // The button always receives isLoading = false, and its click lambda only forwards
                // to onClickNext.
                NordatroButton(
                    color = LocalAppColors.current.buttonGrayVariant,
                    text = "İzinler",
                    isLoading = false,
                    onClick = { onClickNext() }
                )
            }
        }
    )
}
