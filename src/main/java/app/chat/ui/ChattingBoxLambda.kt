/*
 * Splits the constrained box vertically into a header surface showing ChatRoomItemContent2 and a
 * lower surface showing ChattingContentLambda. The header gets 1 - fraction of the height, is
 * raised by zIndex and has rounded bottom corners. The lower surface gets fraction plus a small
 * overlap, so it reaches under those corners and its color2 shows in the cut-out areas.
 */
package app.chat.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.LocalNordatroShapes
import com.nordatro.domain.chat.entities.ChatMessageEntity
import com.nordatro.domain.chat.entities.ChatRoomEntity
import com.nordatro.domain.commercial.entities.CommercialUserEntity
import com.nordatro.domain.user.entities.NordatroUser
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope

/**
 * fraction is the share of height given to the lower area; maxWidth is read from the
 * BoxWithConstraintsScope receiver, so this must run inside a BoxWithConstraints.
 */
@Composable
fun BoxWithConstraintsScope.ChattingBoxLambda(
    fraction: Float,
    color1: Color,
    color2: Color,
    chatRoom: ChatRoomEntity,
    user: NordatroUser,
    chatActions: ChattingViewModel,
    listState: LazyListState,
    commercialUser: CommercialUserEntity,
    messages: List<ChatMessageEntity>,
    dateFormat: SimpleDateFormat,
    scope: CoroutineScope
) {
    // Example: a 24.dp radius in a 360.dp-wide box gives overlap 24 / 360 / 2 ≈ 0.033, so with
    // fraction 0.7 the header fills 0.3 and the lower area 0.733 of the height.
    val cornerRadius = LocalNordatroShapes.current.topBarRadius

    // 모서리 반경의 절반을 전체 너비 대비 비율로 환산해 하단 영역 높이에 더함
    val overlap = cornerRadius / maxWidth / 2f

    // 상단 영역 modifier 체인
    val topBoxModifier = Modifier
        .zIndex(1f)
        .fillMaxWidth()
        .fillMaxHeight(1f - fraction)
        .align(Alignment.TopCenter)

    // 하단 영역 modifier 체인
    val bottomBoxModifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight(fraction + overlap)
        .align(Alignment.BottomCenter)

    // ----- 상단 Surface -----
    Surface(
        modifier = topBoxModifier.clip(
            RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomEnd = cornerRadius,
                bottomStart = cornerRadius
            )
        ),
        color = color1
    ) {
        ChatRoomItemContent2(
            room = chatRoom,
            user = user,
            viewModel = chatActions
        )
    }

    // ----- 하단 Surface -----
    Surface(
        modifier = bottomBoxModifier,
        color = color2
    ) {
        // Receives the same chatRoom and chatActions as the header, plus the caller's listState
        // and scope used for scrolling.
        ChattingContentLambda(
            listState = listState,
            commercialUser = commercialUser,
            chatRoom = chatRoom,
            messages = messages,
            dateFormat = dateFormat,
            scope = scope,
            chatActions = chatActions
        )
    }
}
