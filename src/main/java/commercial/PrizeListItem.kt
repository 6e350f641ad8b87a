package commercial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Which ranking the commercial placement screen lists: Empty, the start, lists the users; Groups
 * lists the groups.
 */
enum class PrizeListItem { Empty, Groups }

/**
 * The users / groups switch of the placement screen: "Bireysel" lists the users, "Grup" the
 * groups; the one showing is white on the gray track, its text in the brand color.
 */
@Composable
fun RankingToggle(selected: PrizeListItem, onSelect: (PrizeListItem) -> Unit) {
    Row(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp, top = 12.dp, bottom = 6.dp)
            .fillMaxWidth()
            .height(50.dp)
            .background(Color.LightGray, CircleShape),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        RankingToggleButton(selected == PrizeListItem.Empty, { onSelect(PrizeListItem.Empty) }, CommercialButtons.individualButtonContent)
        RankingToggleButton(selected == PrizeListItem.Groups, { onSelect(PrizeListItem.Groups) }, CommercialButtons.groupButtonContent)
    }
}

@Composable
private fun RowScope.RankingToggleButton(active: Boolean, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f),
        shape = CircleShape,
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = if (active) Color.White else Color.LightGray
        ),
        content = content
    )
}
