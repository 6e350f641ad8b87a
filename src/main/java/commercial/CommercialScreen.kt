/*
 * Renders the commercial screen: a rounded two-button toggle row above a list chosen by
 * screenState. The first button carries the individual label and is highlighted while the state is
 * RaffleItem. The second carries the group label and is highlighted while the state is
 * LoadingItem. LoadingItem lists groups through CommercialGroupItem, sharing the selectedGroup and
 * expanded states with every row. RaffleItem lists a filtered user list through
 * CommercialUserItem. Nothing appears below the row when the relevant list is null or empty.
 */
package commercial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.nordatro.domain.commercial.entities.CommercialGroupEntity
import com.nordatro.domain.commercial.entities.CommercialUserEntity
import app.main.coroutines.MainSharedViewModel
import theme.LocalAppColors

@Composable
fun CommercialScreen(
    groups: State<List<CommercialGroupEntity>?>,
    users: State<List<CommercialUserEntity>?>,
    screenState: MutableState<CommercialScreenState>,
    viewModel: MainSharedViewModel,
    currentUser: State<CommercialUserEntity?>,
    selectedGroup: MutableState<SelectionState>,
    expanded: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp, top = 18.dp)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color.LightGray, CircleShape),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The handler is remembered with screenState as key, so recompositions reuse one
            // handler object until a different state holder is passed in.
            val groupClick = remember(screenState) { GroupClickHandler(screenState) }
            // The background reads screenState.value, so any change of state recolors both buttons
            // on the next recomposition.
            TextButton(
                onClick = groupClick,
                Modifier
                    .fillMaxHeight()
                    .weight(1f),
                shape = CircleShape,
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = if (screenState.value is CommercialScreenState.RaffleItem) {
                        LocalAppColors.current.primary
                    } else {
                        Color.LightGray
                    }
                ),
                content = CommercialButtons.individualButtonContent
            )
            val userClick = remember(screenState) { UserClickHandler(screenState) }
            TextButton(
                onClick = userClick,
                Modifier
                    .fillMaxHeight()
                    .weight(1f),
                shape = CircleShape,
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = if (screenState.value is CommercialScreenState.LoadingItem) {
                        LocalAppColors.current.primary
                    } else {
                        Color.LightGray
                    }
                ),
                content = CommercialButtons.groupButtonContent
            )
        }


        // Only the LoadingItem and RaffleItem states draw content below the toggle row.
        when (screenState.value) {

            CommercialScreenState.LoadingItem -> {
                // This guard checks that groups.value is non-null before the forced unwrap below
                // reads it in the same composition.
                if (!groups.value.isNullOrEmpty()) {
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(bottom = 60.dp)
                    ) {
                        // Each row receives the whole groups state plus its index rather than the
                        // element itself, so CommercialGroupItem looks up its own entry.
                        items(groups.value!!.size) {
                            CommercialGroupItem(
                                groups,
                                viewModel,
                                currentUser,
                                selectedGroup,
                                expanded,
                                it
                            )
                        }
                    }
                }
            }

            CommercialScreenState.RaffleItem -> {

                if (!users.value.isNullOrEmpty()) {
                    // Shows non-banned users that are the current user or have monthly gold steps
                    val usersSelected = remember(users.value, currentUser.value) {
                        // Keyed on the list and the current user, the filter reruns only when
                        // either changes. Example: given A (current user, steps 0), B (steps 0)
                        // and C (banned, steps 5), only A remains. C is dropped as banned even
                        // with gold steps, and B has neither a matching docID nor steps.
                        users.value!!
                            .filterNot { it.banned }
                            .filter { it.docID == currentUser.value?.docID || it.monthlyGoldSteps != 0 }
                    }

                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(bottom = 60.dp)
                    ) {
                        // Indices run over the filtered list, and that same list is passed down,
                        // so each index points into usersSelected and not into users.
                        items(usersSelected.size) {
                            CommercialUserItem(
                                usersSelected,
                                viewModel,
                                currentUser,
                                it
                            )
                        }
                    }
                }

            }
        }

    }

}
