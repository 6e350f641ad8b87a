/*
 * Draws one row of the chat room list: it picks the room at the given index, shows its photo as a
 * small circle, and stacks the room name above its description. Tapping anywhere in the row passes
 * that room to onRoomClick. It is an extension on LazyItemScope, so it is called only from inside
 * a lazy list's item block, as ChatRoomListContent does.
 */
package app.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroTypography
import coil.compose.rememberImagePainter
import com.nordatro.domain.chat.entities.ChatRoomEntity

@Composable
internal fun LazyItemScope.ChatRoomItemContent(
    rooms: List<ChatRoomEntity>,
    onRoomClick: (ChatRoomEntity) -> Unit,
    index: Int
) {
    // The index must lie within rooms, or this lookup throws. ChatRoomListContent passes only
    // indices from 0 up to rooms.size - 1.
    val room = rooms[index]
    // The whole 60dp row is the tap target and shows a ripple. The click lambda captures the room
    // looked up above, so each row reports its own room.
    Row(
        Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable(
                MutableInteractionSource(),
                indication = ripple()
            ) { onRoomClick(room) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The photo is loaded from room.photo and sits in a 45dp circle with 12dp on each side.
        // FillBounds stretches the image to the square, so a non-square photo is distorted rather
        // than cropped.
        Image(
            painter = rememberImagePainter(room.photo),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp)
                .size(45.dp)
                .clip(CircleShape),
            contentScale = ContentScale.FillBounds,
        )
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(1.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            // The name uses the theme's medium style, with its colour, a 15sp size and semibold
            // weight overridden through copy.
            Text(
                room.name,
                style = LocalNordatroTypography.current.medContent.copy(
                    color = LocalNordatroColors.current.textDarker,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            // The description uses the smaller style in a grey colour at 12sp, so it reads as
            // secondary to the name.
            Text(
                room.description,
                style = LocalNordatroTypography.current.smallContent.copy(
                    color = LocalNordatroColors.current.textGrayVariant,
                    fontSize = 12.sp
                )
            )
        }
    }
}
