/*
 * Renders a ranking screen that lists either individual users or groups by monthly gold steps,
 * with pull-to-refresh and a group detail dialog. PlacementContent reads user placements, group
 * placements and a loading flag from CommercialViewModel. It reads the signed-in user records from
 * MainSharedViewModel. It turns each list into rows where rank is the list position plus one.
 * Tapping a group row stores that group with its rank and opens a dialog. In the dialog,
 * GroupDetail re-sorts the group's members and shows them with the same user row used on the main
 * list.
 */
package commercial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroDimens
import app.theme.LocalNordatroTypography
import app.ui.DialogSurface
import app.ui.GoldStepCount
import app.ui.NordatroSurface
import coil.compose.rememberImagePainter
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.nordatro.domain.commercial.entities.CommercialGroupEntity
import com.nordatro.nordatro.R
import app.main.coroutines.CommercialViewModel
import app.main.coroutines.MainSharedViewModel

/**
 * Clickable pill-shaped row for one group, showing rank, avatar, name and gold step count. A 50
 * percent corner shape rounds each end into a full semicircle. The background uses colors.main for
 * a group containing the current user and light gray otherwise. What a tap does is left entirely
 * to onClick.
 */
@Composable
fun GroupsPlacementItem(
    rank: Int,
    name: String,
    photoUrl: String,
    goldSteps: Int,
    isCurrentUser: Boolean,
    stepName: String,
    onClick: () -> Unit
) {
    val colors = LocalNordatroColors.current
    val typo = LocalNordatroTypography.current

    // Modifiers apply outer to inner, so the top padding comes before background and clickable.
    // The 6dp gap between rows is therefore neither coloured nor tappable.
    Row(
        modifier = Modifier
            .padding(top = 6.dp)
            .fillMaxWidth()
            .height(LocalNordatroDimens.current.placementItemHeight)
            .background(
                color = if (isCurrentUser) colors.main else Color.LightGray,
                shape = RoundedCornerShape(50)
            )
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = ripple(color = colors.main),
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        // Ranks 1 to 3 use textDarker and every other rank uses textOnMain, whatever isCurrentUser
        // is. For example, rank 3 is dark and rank 4 is not. The fixed 30dp width keeps the avatar
        // at the same x position on every row, as long as the number fits.
        Text(
            text = "$rank",
            modifier = Modifier
                .padding(start = 12.dp)
                .width(30.dp),
            style = typo.medContent.copy(
                color = if (rank <= 3) colors.textDarker else colors.textOnMain,
                fontWeight = FontWeight.SemiBold,
                fontSize = 15.sp
            )
        )

        Image(
            // Falls back to the default avatar when no photo is set
            painter = rememberImagePainter(
                data = if (photoUrl.isEmpty()) R.drawable.icon_profile_2 else photoUrl
            ),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 8.dp)
                .size(45.dp)
                .clip(CircleShape),
            contentScale = ContentScale.FillBounds
        )
        // weight(1f) gives the name column all width left over after the rank, avatar and step
        // count. This pushes GoldStepCount against the end padding, so SpaceBetween has no spare
        // room to distribute.
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = name,
                style = typo.medContent.copy(
                    color = colors.textOnMain,
                    fontSize = 15.sp
                )
            )
        }
        GoldStepCount(
            modifier = Modifier.padding(end = 12.dp),
            goldSteps = goldSteps,
            size = 18.dp,
            fontSize = 15.sp,
            stepName = stepName
        )
    }
}

/**
 * Non-clickable variant of the row for a single user, with a second line for the handle. It has a
 * smaller 36dp avatar and a 12dp step icon. The main user list and the member list inside
 * GroupDetail both use it.
 */
@Composable
fun UserPlacementItem(
    rank: Int,
    name: String,
    userName: String,
    photoUrl: String,
    goldSteps: Int,
    isCurrentUser: Boolean,
    stepName: String,
) {
    val colors = LocalNordatroColors.current
    val typo = LocalNordatroTypography.current
    Row(
        modifier = Modifier
            .padding(top = 6.dp)
            .fillMaxWidth()
            .height(LocalNordatroDimens.current.placementItemHeight)
            .background(
                color = if (isCurrentUser) colors.main else Color.LightGray,
                shape = RoundedCornerShape(50)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        // The current user's rank always uses textOnMain. Other users get textDarker for ranks 1
        // to 10 and textOnMain beyond that. For example, rank 7 is dark for another user but not
        // for oneself, and rank 11 is never dark. The column is 24dp, narrower than the 30dp in
        // the group row.
        Text(
            text = "$rank",
            modifier = Modifier
                .padding(start = 12.dp)
                .width(24.dp),
            style = typo.medContent.copy(
                color = if (isCurrentUser) colors.textOnMain else if (rank <= 10) colors.textDarker else colors.textOnMain,
                fontWeight = FontWeight.SemiBold,
                fontSize = 15.sp
            )
        )

        Image(
            painter = rememberImagePainter(
                data = if (photoUrl.isEmpty()) R.drawable.icon_profile_2 else photoUrl
            ),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 8.dp)
                .size(36.dp)
                .clip(CircleShape),
            contentScale = ContentScale.FillBounds
        )
        // spacedBy with CenterVertically keeps the name and handle 1dp apart and centres the pair
        // as a block in the row height.
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(1.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = name,
                style = typo.medContent.copy(
                    color = colors.textOnMain,
                    fontSize = 15.sp
                )
            )
            // The handle is shown exactly as stored, with "@" placed in front.
            Text(
                text = "@$userName",
                style = typo.smallContent.copy(
                    color = colors.textOnMain,
                    fontSize = 9.sp
                )
            )
        }
        GoldStepCount(
            modifier = Modifier.padding(end = 12.dp),
            goldSteps = goldSteps,
            size = 12.dp,
            fontSize = 15.sp,
            stepName = stepName
        )
    }
}

/**
 * Screen entry point that holds three pieces of UI state in remember. userBarcode selects which
 * list is shown. dialogState controls whether the group dialog is open. barcodeModel holds the
 * rank and group the dialog displays.
 */
@ExperimentalComposeUiApi
@Composable
@JvmName("placementContent")
fun PlacementContent(
    mainSharedViewModel: MainSharedViewModel,
    commercialViewModel: CommercialViewModel
){
    // Starting at PrizeListItem.Empty makes the user ranking the first list shown. RankingToggle
    // gets the current value and replaces it through the callback.
    var userBarcode by remember { mutableStateOf(PrizeListItem.Empty) }
    var dialogState by remember {
        mutableStateOf(false)
    }
    // Holds the rank and group of the last tapped group row. It is written before dialogState
    // becomes true, so the dialog has content when it opens. Dismissing does not clear it; the
    // next tap overwrites it.
    var barcodeModel by remember {
        mutableStateOf<Pair<Int, CommercialGroupEntity>?>(null)
    }

    // observeAsState without an initial value yields null until the LiveData emits. The list code
    // maps null to an empty list, so no rows appear until then.
    val userPlacements by commercialViewModel.userPlacements.observeAsState()

    val nordatroUser by mainSharedViewModel.nordatroUserLiveData.observeAsState()
    val commercialUser by mainSharedViewModel.commercialUserLiveData.observeAsState()

    val groups by commercialViewModel.groupPlacements.observeAsState()
    // The same flag drives the refresh indicator and swipeEnabled, so a pull cannot start a
    // refresh while one is running. A pull calls refresh with the observed commercialUser, which
    // may still be null.
    val isLoading by commercialViewModel.isLoading.collectAsState()

    // The content takes the height fraction left after the reserved share. For example, a
    // reservedRatio of 0.2 leaves 0.8 for the content.
    NordatroSurface(
        contentRatio = 1f - LocalNordatroDimens.current.reservedRatio,
        topBar = {
            Row(
                modifier = Modifier
                    .padding(horizontal = 22.dp)
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "S\u0131ralama",
                    color = LocalNordatroColors.current.textOnMain,
                    style = LocalNordatroTypography.current.largeContent.copy(
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 22.sp
                    )
                )
                // The top bar shows goldenSteps from nordatroUser, while the list rows show
                // monthly totals.
                GoldStepCount(
                    goldSteps = nordatroUser!!.goldenSteps,
                    stepName = mainSharedViewModel.config.stepName
                )
            }
        },
        content = {
            if (dialogState) {
                // usePlatformDefaultWidth = false removes the platform's default dialog width
                // limit. This lets GroupDetail use the full screen width it asks for. Dismissing
                // only closes the dialog.
                Dialog(
                    onDismissRequest = { dialogState = false },
                    properties = DialogProperties(usePlatformDefaultWidth = false)
                ) {
                    // The uid is read from the LiveData's current value at composition time, not
                    // from the observed commercialUser. A dialogHeight of 0.8 makes the dialog 80
                    // percent of the screen height.
                    barcodeModel?.let { (rank, group) ->
                        GroupDetail(
                            group = group,
                            rank = rank,
                            uid = mainSharedViewModel.commercialUserLiveData.value?.docID.orEmpty(),
                            dialogHeight = 0.8f,
                            stepName = mainSharedViewModel.config.stepName
                        )
                    }
                }
            }
            SwipeRefresh(
                state = rememberSwipeRefreshState(isLoading),
                onRefresh = { commercialViewModel.refresh(commercialUser) },
                swipeEnabled = !isLoading,
                indicator = { state, trigger -> SwipeRefreshIndicator(state, trigger) }
            ) {
                // Each branch is a separate itemsIndexed call, so switching the toggle replaces
                // every row below the toggle item.
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // The users / groups switch heads the list.
                    item {
                        RankingToggle(userBarcode) { userBarcode = it }
                    }
                    // Any userBarcode value other than PrizeListItem.Empty shows the group
                    // ranking.
                    if (userBarcode == PrizeListItem.Empty) {
                        // The rank is the position in userPlacements plus one. The displayed order
                        // therefore comes entirely from the view model's list ordering.
                        itemsIndexed(userPlacements.orEmpty()) { index, user ->
                            UserPlacementItem(
                                index + 1,
                                user.name,
                                user.userName,
                                user.profilePhoto,
                                user.monthlyGoldSteps,
                                (user.docID == commercialUser?.docID),
                                mainSharedViewModel.config.stepName
                            )
                        }
                    } else {
                        // Group ranks come from list position, like user ranks. A group is
                        // highlighted when any of its members has the current commercial user's
                        // docID. The click stores the same index + 1 rank, so the dialog repeats
                        // the number shown on the row.
                        itemsIndexed(groups.orEmpty()) { index, group ->
                            GroupsPlacementItem(
                                rank = index + 1,
                                name = group.name,
                                photoUrl = group.photo,
                                goldSteps = group.monthlyGold,
                                isCurrentUser = group.userEntities.any { it.docID == commercialUser?.docID },
                                stepName = mainSharedViewModel.config.stepName,
                                onClick = {
                                    barcodeModel = (index + 1) to group
                                    dialogState = true
                                }
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Dialog body for one group, sized from the screen configuration. For example, a screen 800dp high
 * with dialogHeight 0.8 gives 640dp, and the width is the full screen width. Members are ranked
 * inside the group by their own monthlyGoldSteps. The rank parameter is the group's overall
 * position and is shown as given.
 */
@Composable
fun GroupDetail(group: CommercialGroupEntity, rank: Int, uid: String, dialogHeight: Float, stepName: String) {
    DialogSurface(
        height = LocalConfiguration.current.screenHeightDp.dp * dialogHeight,
        width = LocalConfiguration.current.screenWidthDp.dp,
        iconRatio = 0.3f,
        contentRatio = 0.8f,
        borderColor = Color.White,
        backgroundColor = Color.White,
        topContent = {
            Image(
                painter = rememberImagePainter(
                    data = if (group.photo.isEmpty()) R.drawable.icon_profile_2 else group.photo
                ),
                contentDescription = "",
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxSize()
                    .clip(CircleShape),
                contentScale = ContentScale.FillBounds
            )
        },
        content = { photoSize ->
            val groupPlacements = group.userEntities.sortedByDescending { it.monthlyGoldSteps }
            Column(
                modifier = Modifier
                    .padding(top = photoSize * 0.7f)
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The enclosing column starts photoSize * 0.7 down; for example, a 100dp photo
                // gives a 70dp offset. The header row then spans 80 percent of the width with the
                // group rank, name and monthly total.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                ) {
                    Text(
                        text = "$rank",
                        style = LocalNordatroTypography.current.largeContent.copy(
                            color = LocalNordatroColors.current.textDarker,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    Text(
                        text = group.name,
                        style = LocalNordatroTypography.current.largeContent.copy(
                            color = LocalNordatroColors.current.textDarker,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    // textDarker is passed as the badge background, since this dialog surface is
                    // white rather than the main colour.
                    GoldStepCount(
                        modifier = Modifier.padding(end = 12.dp),
                        goldSteps = group.monthlyGold,
                        size = 18.dp,
                        fontSize = 16.sp,
                        backgroundColor = LocalNordatroColors.current.textDarker,
                        stepName = stepName
                    )
                }
                // Members go in a scrolling Column rather than a lazy list, so every member row is
                // composed at once.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.95f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.Top),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // groupPlacements is the member list sorted by monthlyGoldSteps from high to
                    // low, so index + 1 is the rank within the group. sortedByDescending is
                    // stable, so members with equal steps keep their order from userEntities. The
                    // row whose docID equals uid gets the current-user colours.
                    groupPlacements.forEachIndexed { index, it ->
                        UserPlacementItem(
                            index + 1,
                            it.name,
                            it.userName,
                            it.profilePhoto,
                            it.monthlyGoldSteps,
                            (it.docID == uid),
                            stepName
                        )
                    }
                }
            }
        }
    )
}
