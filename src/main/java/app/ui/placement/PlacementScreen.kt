/*
 * Shows a ranking screen: a scrollable list of placements led by a help header, and below it a
 * fixed row for the signed-in user when that user is not among the loaded placements. The list and
 * the pinned row both read the same placements from UserPlacementViewModel, and the pinned row
 * uses the first placement's monthlyGoldRef to compute the user's monthly gold steps. The screen
 * never changes placements or the user. Its only write is setting showFaq to true, and some other
 * code is left to observe that flag and reset it.
 */
package app.ui.placement

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QuestionMark
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.coroutines.MainSharedViewModel
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroShapes
import app.theme.LocalNordatroTypography
import app.ui.GoldStepCount
import app.ui.PlacementItem
import coil.compose.rememberImagePainter
import com.nordatro.domain.user.entities.NordatroUser
import com.nordatro.nordatro.R
import com.nordatro.nordatro.presentation.main.userplacement.UserPlacementViewModel

/**
 * Builds the screen from the view model's current placements and faq and from userState. It
 * recomposes when those observed values change, and it holds no state of its own.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun PlacementScreen(
    viewModel: UserPlacementViewModel,
    showFaq: MutableState<Boolean>,
    actions: MainSharedViewModel,
    userState: State<NordatroUser?>

) {
    // Pushes the list to the top and the user row to the bottom, with 50dp kept clear underneath.
    Column(
        modifier = Modifier.padding(bottom = 50.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // With weight(1f, fill = false), the list grows only as tall as its content, up to the
        // space left over. A long list therefore scrolls inside that space and the user row below
        // it stays visible.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false),
            contentPadding = PaddingValues(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 20.dp),

            ) {
            // The header is a list item, so it scrolls away with the placements instead of staying
            // pinned.
            item {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // When faq is null, the title shows empty text, and the icon beside it still
                    // opens the help.
                    Text(
                        text = viewModel.faq?.title ?: "",
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(1f, fill = false),
                        style = LocalNordatroTypography.current.caption.copy(
                            color = LocalNordatroColors.current.textGrayVariant,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center
                        ),
                    )

                    // Clipping comes before border and clickable, so both the outline and the
                    // touch feedback follow the circle. A tap only raises showFaq; lowering it
                    // again happens somewhere else.
                    Icon(
                        imageVector = Icons.Default.QuestionMark,
                        modifier = Modifier
                            .align(CenterVertically)
                            .padding(end = 4.dp)
                            .size(24.dp)
                            .clip(CircleShape)
                            .border(1.dp, LocalNordatroColors.current.textDarker, CircleShape)
                            .clickable { showFaq.value = true },
                        contentDescription = "",
                        tint = LocalNordatroColors.current.textDarker
                        )
                }

            }
            // Only the index is passed. PlacementItem looks up its own entry in the view model, so
            // the count and the lookup must both come from the same list.
            items(count = viewModel.placements.size) { index ->
                 PlacementItem(viewModel, actions, userState, index)
            }
        }
        // When no user is loaded, the pinned row is skipped entirely.
        userState.value?.let { user ->
            //Current user
            if (viewModel.placements.isNotEmpty() && !viewModel.placements.map { pl -> pl.uid }.contains(user.uid)) {
                // The row appears only when placements is non-empty and no placement has the
                // user's uid. For example, with placement uids [a, b, c], user d gets this row,
                // and user b does not because b already has a list entry.
                Row(
                    modifier = Modifier
                        .background(LocalNordatroColors.current.main)
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth()
                        .height(LocalNordatroShapes.current.listItemHeight),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                        // The user has no entry in the placements, so no rank is known and a
                        // placeholder fills the fixed-width rank slot.
                        Text(
                        text = "??",
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .width(24.dp),
                        style = LocalNordatroTypography.current.body.copy(
                            color = LocalNordatroColors.current.textOnMain,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold
                        ),
                    )
                    // An empty profilePhoto string falls back to the bundled profile icon. Any
                    // other value is handed to Coil as the image data.
                    Image(
                        painter = rememberImagePainter(
                            data =
                            if (user.profilePhoto.isEmpty()) R.drawable.icon_profile_2 else user.profilePhoto,
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(36.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.FillBounds
                    )
                    // weight(1f) lets the name block take all the width between the avatar and the
                    // step count, which pushes the count to the right edge.
                    Column(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .fillMaxHeight()
                            .weight(1f),
                        verticalArrangement = Arrangement.spacedBy(1.dp, CenterVertically),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = user.name,
                            style = LocalNordatroTypography.current.body.copy(
                                color = LocalNordatroColors.current.textOnMain,
                                fontSize = 15.sp
                            ),
                        )
                        // The handle is shown with a leading @, so userName "ali" appears as
                        // "@ali".
                        Text(
                            text = "@${user.userName}",
                            style = LocalNordatroTypography.current.caption.copy(
                                color = LocalNordatroColors.current.textOnMain,
                                fontSize = 9.sp
                            ),
                        )
                    }
                    // The row is only built when placements is non-empty, so at this point the
                    // first placement exists and its monthlyGoldRef is used. The empty-string
                    // fallback applies only if that no longer holds.
                    val cr = viewModel.placements.firstOrNull()
                    // The displayed number is whatever the user's getMonthlyGoldSteps returns for
                    // the reference taken from the first placement.
                    GoldStepCount (
                        modifier = Modifier.padding( end = 12.dp),
                        goldSteps = user.getMonthlyGoldSteps(monthlyGoldRef = cr?.monthlyGoldRef ?: ""),
                        size = 12.dp,
                        fontSize = 15.sp,
                        stepName = "Altın Adım"
                    )
                }
            }
        }
    }
}
