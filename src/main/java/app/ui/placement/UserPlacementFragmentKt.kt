/*
 * Builds the placement screen and the body of its FAQ dialog. On entry it loads placements once,
 * reads the user from the shared view model's LiveData, and shows a top bar with a title and the
 * user's golden-step count above a toggle that reloads placements. A boolean state owned here
 * decides whether the FAQ dialog is shown. The same MutableState object is passed to
 * PlacementScreen, and dismissing the dialog sets it back to false.
 */
@file:JvmName("UserPlacementFragmentKt")

package app.ui.placement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.main.coroutines.MainSharedViewModel
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroShapes
import app.theme.LocalNordatroTypography
import app.ui.GoldStepCount
import app.ui.NordatroSurface
import app.ui.toggle.AnimatedToggle
import app.ui.toggle.rememberAnimatedToggleState
import com.nordatro.domain.user.entities.PlacementFAQ
import com.nordatro.nordatro.presentation.main.userplacement.UserPlacementViewModel

/**
 * The JvmName changes only the name Java callers see, which is UserPlacementScreen. Kotlin callers
 * still use UserPlacementContent.
 */
@Composable
@JvmName("UserPlacementScreen")
fun UserPlacementContent(
    userPlacementViewModel: UserPlacementViewModel,
    mainSharedViewModel: MainSharedViewModel
) {
    // observeAsState with no initial value yields null until the LiveData emits, which is why the
    // step count below falls back to 0.
    val user = mainSharedViewModel.nordatroUserLiveData.observeAsState()
    val showUserPlacementFAQ = remember {
        mutableStateOf(false)
    }
    // The key is a constant, so this effect runs once when the composable enters composition and
    // is not restarted on recomposition. The first load passes false, while the toggle click later
    // passes true.
    LaunchedEffect(key1 = true) {
        userPlacementViewModel.loadPlacements(false)
    }
    // The dialog exists only while the flag is true. The onDismissRequest callback clears the
    // flag, which removes the dialog on the next recomposition.
    if (showUserPlacementFAQ.value) {
        Dialog(onDismissRequest = { showUserPlacementFAQ.value = false }) {
            // If the view model returns null, a default-constructed PlacementFAQ is shown instead,
            // so the dialog can still open.
            PlacementFAQContent(
                placementFAQ = userPlacementViewModel.getPlacementFAQ() ?: PlacementFAQ()
            )
        }
    }
    NordatroSurface(
        contentRatio = LocalNordatroShapes.current.bottomSectionFraction,
        topBar = {
            Row(
                modifier = Modifier
                    .padding(horizontal = 22.dp)
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Sıralama",
                    color = LocalNordatroColors.current.titleText,
                    style = LocalNordatroTypography.current.headline.copy(
                        fontSize = 22.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                GoldStepCount(
                    goldSteps = user.value?.goldenSteps ?: 0,
                    stepName = "Altın Adım",
                )
            }
        }
    ) {
        // isLoading is read during composition, so the back panel follows the loading state. The
        // toggle is also disabled while a load runs, which keeps clicks from starting another
        // reload until it finishes. The empty indicator lambda means no indicator is drawn.
        AnimatedToggle(
            toggleState = rememberAnimatedToggleState(
                isBackPanelActive = userPlacementViewModel.isLoading.value
            ),
            onToggleClick = {
                userPlacementViewModel.loadPlacements(true)
            },
            toggleEnabled = !userPlacementViewModel.isLoading.value,
            indicator = { _, _ -> }
        ) {
            // This passes the MutableState holder itself, not its current value, so
            // PlacementScreen works on the same flag that controls the dialog above.
            PlacementScreen(
                userPlacementViewModel,
                showUserPlacementFAQ,
                mainSharedViewModel,
                user
            )
        }
    }
}

@Composable
fun PlacementFAQContent(placementFAQ: PlacementFAQ) {
    Card() {
        // heightIn keeps the dialog body between 300 and 400 dp. verticalScroll lets longer FAQ
        // lists scroll within that bound instead of growing the dialog.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 300.dp, max = 400.dp)
                .background(Color.White)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Every question/answer pair of every map is shown, in order.
            placementFAQ.data.flatMap { it.entries }.forEach {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each entry's key is drawn semibold with 4 dp side padding and 2 dp vertical
                    // padding. The value below it uses normal weight, and both are centred.
                    Text(
                        it.key, modifier = Modifier.padding(
                            start = 4.dp,
                            top = 2.dp,
                            end = 4.dp,
                            bottom = 2.dp
                        ), style = LocalNordatroTypography.current.body.copy(
                            color = LocalNordatroColors.current.textDarker,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center
                        )
                    )
                    Text(
                        it.value, style = LocalNordatroTypography.current.body.copy(
                            color = LocalNordatroColors.current.textDarker,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center
                        )
                    )

                    // This adds a gap of at least 12 dp after every pair, including the last one.
                    Spacer(modifier = Modifier.heightIn(min = 12.dp))

                }

            }
        }
    }

}
