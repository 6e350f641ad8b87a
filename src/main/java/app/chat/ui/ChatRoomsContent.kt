/*
 * Lays out the chat rooms screen as two surfaces stacked on a box filled with the background
 * color: a title bar at the top with rounded bottom corners, and the room list below it. Both
 * heights come from one fraction, so together they always cover exactly the full height.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroShapes
import com.nordatro.domain.chat.entities.ChatRoomEntity

@Composable
fun ChatRoomsContent(onClickRoom: (ChatRoomEntity) -> Unit, rooms: List<ChatRoomEntity>) {

    // This is the list's share of the height. With smallTopBarFraction 0.2 it is 0.82, which
    // leaves 0.18 for the title bar, so the bar ends 0.02 short of its nominal fraction and the
    // list gains that much.
    val topAreaFraction = 1f - LocalNordatroShapes.current.smallTopBarFraction + 0.02f
    val surfaceColor = LocalNordatroColors.current.main
    val backgroundColor = LocalNordatroColors.current.background

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {

        // top rounded content
        Surface(
            color = surfaceColor,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(1 - topAreaFraction)
                .align(Alignment.TopCenter)
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = LocalNordatroShapes.current.topBarRadius,
                        bottomEnd = LocalNordatroShapes.current.topBarRadius,
                    )
                ),
            content = TitleBarComposables.titleContent
        )
        // Anchored to the bottom, so it begins where the title bar ends and the two surfaces do
        // not overlap.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(topAreaFraction)
                .align(Alignment.BottomCenter),
            color = backgroundColor
        ) {
            // Room taps go straight to onClickRoom, and this screen keeps no selection state of
            // its own.
            ChatRoomListContent(rooms = rooms, onRoomClick = onClickRoom)
        }
    }
}
