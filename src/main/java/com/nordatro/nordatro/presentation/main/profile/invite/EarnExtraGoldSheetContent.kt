/*
 * Draws a white panel with rounded top corners holding two identically styled pill buttons,
 * stacked and centred. The first button shows the invite-friend content and the second shows the
 * use-invite-code content, both drawn by InviteButtons. Each click is bound as a method reference
 * to the passed sheet, so what a tap does is decided entirely by that sheet object. The composable
 * keeps no state of its own and reads its theme values from composition locals.
 */
package com.nordatro.nordatro.presentation.main.profile.invite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.invite.InviteButtons
import app.theme.LocalWalkinoColors
import app.theme.LocalWalkinoShapes

/**
 * The bottom sheet content with two option buttons.
 */
@Composable
fun EarnExtraGoldSheetContent(sheet: EarnExtraGoldBottomSheet) {

    // Both top corners take topBarRadius; RoundedCornerShape leaves the bottom corners at zero, so
    // the panel is square at the bottom.
    val shape = LocalWalkinoShapes.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color.White,
                RoundedCornerShape(shape.topBarRadius, shape.topBarRadius)
            ),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Padding comes before the width and height, so the 12dp spacing sits outside the
        // 90%-wide, 50dp-high button. Elevation is 0dp at rest and 1dp when pressed.
        Button(
            onClick = sheet::SelectFirstOptionAndDismiss,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(0.9f)
                .height(50.dp),
            elevation = ButtonDefaults.elevation(0.dp, 1.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(backgroundColor = LocalWalkinoColors.current.buttonMain),
            contentPadding = PaddingValues(2.dp)
        ) {
            // Passes the button's RowScope receiver through so the shared content can lay itself
            // out as a row.
            InviteButtons.InviteFriendButton(this)
        }

        // Styled the same as the first button; a style change must be made to both to keep them
        // matching.
        Button(
            onClick = sheet::SelectSecondOptionAndDismiss,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(0.9f)
                .height(50.dp),
            elevation = ButtonDefaults.elevation(0.dp, 1.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(backgroundColor = LocalWalkinoColors.current.buttonMain),
            contentPadding = PaddingValues(2.dp)
        ) {
            InviteButtons.UseInviteCodeButton(this)
        }
    }
}
