/*
 * Renders one ranking row from the placement list held by the user-placement view model. It reads
 * the signed-in user from a State, so the highlight follows sign-in changes. The row lays out,
 * from left to right, the rank, a round photo, a weighted name column and the gold-step count.
 * Every text takes the same colour choice, so it stays readable on either background.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.coroutines.MainSharedViewModel
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroShapes
import app.theme.LocalNordatroTypography
import coil.compose.rememberImagePainter
import com.nordatro.domain.user.entities.NordatroUser
import com.nordatro.nordatro.R
import com.nordatro.nordatro.presentation.main.userplacement.UserPlacementViewModel

/**
 * One row of the monthly ranking: the placement at index, ranked index + 1, with its photo, name,
 * handle and monthly gold steps; the signed-in user's own row is drawn on the brand color.
 */
@Composable
fun PlacementItem(
    viewModel: UserPlacementViewModel,
    actions: MainSharedViewModel,
    userState: State<NordatroUser?>,
    index: Int
) {
    // index must lie within viewModel.placements, since the row reads the entry directly; the same
    // index also yields the rank shown below.
    val placement = viewModel.placements[index]
    // Matching is by uid; reading userState.value during composition makes this row recompose when
    // the signed-in user changes.
    val isCurrentUser = placement.uid == userState.value?.uid
    // textOnMain pairs with the brand colour used as the current user's background, and textDarker
    // with the transparent one.
    val textColor = if (isCurrentUser) LocalNordatroColors.current.textOnMain else LocalNordatroColors.current.textDarker
    // Clip comes before background, so the highlight fill takes the 12dp rounded shape; the row
    // height comes from the theme's itemHeight.
    Row(
        modifier = Modifier
            .padding(vertical = 3.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(if (isCurrentUser) LocalNordatroColors.current.main else Color.Transparent)
            .fillMaxWidth()
            .height(LocalNordatroShapes.current.itemHeight),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The rank is one-based: index 0 shows 1 and index 9 shows 10. The fixed 24dp width keeps
        // the photos in line from row to row.
        Text(
            text = "${index + 1}",
            modifier = Modifier
                .padding(start = 12.dp)
                .width(24.dp),
            style = LocalNordatroTypography.current.body.copy(
                color = textColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
        // An empty photo string falls back to the bundled profile drawable, so Coil gets either a
        // resource id or the stored photo value; FillBounds stretches the image to the 36dp circle
        // without keeping its aspect ratio.
        Image(
            painter = rememberImagePainter(
                data = if (placement.photo.isEmpty()) R.drawable.icon_profile_2 else placement.photo
            ),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 8.dp)
                .size(36.dp)
                .clip(CircleShape),
            contentScale = ContentScale.FillBounds
        )
        // weight(1f) gives the name column all the width left after the rank, photo and gold
        // count, so long names are squeezed here rather than pushing the count off the row.
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(1.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = placement.name,
                style = LocalNordatroTypography.current.body.copy(color = textColor, fontSize = 15.sp)
            )
            Text(
                text = "@${placement.userName}",
                style = LocalNordatroTypography.current.caption.copy(color = textColor, fontSize = 9.sp)
            )
        }
        // The step label comes from the commercial prefs on the shared view model;
        // monthlyGoldSteps is this placement's count for the month.
        GoldStepCount(
            modifier = Modifier.padding(end = 12.dp),
            goldSteps = placement.monthlyGoldSteps,
            size = 12.dp,
            fontSize = 15.sp,
            stepName = actions.commercialPrefs.stepName
        )
    }
}
