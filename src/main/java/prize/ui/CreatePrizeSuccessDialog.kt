/*
 * Lays out a result dialog on DialogSurface: an optional icon on top, a centred message with an
 * optional description below, and a bottom row of three slots spread evenly. Each slot is wrapped
 * in its own clickable Row, so the slot area takes the click and the slot content need not handle
 * it.
 */
package prize.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroTypography
import app.theme.textDark
import app.ui.DialogSurface
import app.ui.TopIconCanvas
import com.nordatro.nordatro.R

/**
 * The raffle screen's result card: the done icon (on the negative colour when isError is true)
 * over successMessage or, without one, successTitle (in the title style when title is true) and
 * successDescription, then a row of the three button slots.
 */
@Composable
fun CreatePrizeSuccessDialog(
    successMessage: String? = null,
    showSuccessIcon: Boolean,
    successTitle: String,
    successDescription: String,
    maxLines: Int,
    isError: Boolean?,
    title: Boolean,
    leftButtonContent: @Composable RowScope.() -> Unit,
    onLeftButtonClick: () -> Unit,
    middleButtonContent: @Composable RowScope.() -> Unit,
    onMiddleButtonClick: () -> Unit,
    rightButtonContent: @Composable RowScope.() -> Unit,
    onRightButtonClick: () -> Unit
) {
    // isError is nullable, and null counts as false, so only true picks the negative colour.
    val iconColor = if (isError == true) LocalNordatroColors.current.negativeMain else LocalNordatroColors.current.main
    DialogSurface(
        topContent = {
            if (showSuccessIcon) {
                // With showSuccessIcon false the top area stays empty, yet the column below is
                // still padded by half of iconSize.
                TopIconCanvas(backgroundColor = iconColor, painter = painterResource(R.drawable.icon_done))
            }
        }
    ) { iconSize ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp, top = iconSize / 2, bottom = 8.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // title only picks the base style; colour, the 18 sp size, SemiBold weight and
            // centring override it either way, so the two choices differ only in what copy leaves
            // untouched.
            val style = if (title) LocalNordatroTypography.current.title else LocalNordatroTypography.current.body
            // successMessage wins whenever it is non-null, even when empty; successTitle shows
            // only for null.
            Text(
                text = successMessage ?: successTitle,
                maxLines = maxLines,
                style = style.copy(color = textDark, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
            )
            // An empty description draws nothing, and SpaceBetween then spreads just the message
            // and the button row.
            if (successDescription.isNotEmpty()) {
                Text(
                    text = successDescription,
                    maxLines = maxLines,
                    style = LocalNordatroTypography.current.body.copy(color = textDark, textAlign = TextAlign.Center)
                )
            }
            // SpaceEvenly leaves equal gaps around the three slots; a slot with no content still
            // sits in the row as an empty Row.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                Row(modifier = Modifier.clickable(onClick = onLeftButtonClick), content = leftButtonContent)
                Row(modifier = Modifier.clickable(onClick = onMiddleButtonClick), content = middleButtonContent)
                Row(modifier = Modifier.clickable(onClick = onRightButtonClick), content = rightButtonContent)
            }
        }
    }
}
