/*
 * Lays out a conversation as a column with a reversed lazy message list filling spare height, a
 * floating jump-to-bottom button over it, and a message input beneath. The button's visibility is
 * a Boolean derived from ScrollAtBottomCheck on listState. The same scope and listState go to
 * ScrollToBottomAction and MessageInputAction, so the button and the input scroll the list that
 * the LazyColumn shows.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.LocalNordatroColors
import com.nordatro.domain.chat.entities.ChatMessageEntity
import com.nordatro.domain.chat.entities.ChatRoomEntity
import com.nordatro.domain.commercial.entities.CommercialUserEntity
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope

@Composable
fun ChattingContentLambda(
    listState: LazyListState,
    chatActions: ChattingViewModel,
    commercialUser: CommercialUserEntity,
    chatRoom: ChatRoomEntity,
    messages: List<ChatMessageEntity>,
    dateFormat: SimpleDateFormat,
    scope: CoroutineScope
) {
    // derivedStateOf re-runs ScrollAtBottomCheck when the scroll state it reads changes, but
    // readers recompose only when the Boolean result flips, not on every scroll step.
    val showJump by remember {
        derivedStateOf { ScrollAtBottomCheck(listState) }
    }
    // composed requires TabSelectCoroutine to return a Modifier, which is built during composition
    // for this Column.
    Column(
        modifier = Modifier
            .composed { TabSelectCoroutine() }
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        /* ───────── 메시지 리스트 ───────── */
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // With reverseLayout, item 0 sits at the bottom edge; JumpToBottom is emitted after
            // this list in the same Box, so it is drawn above it.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                state = listState,
                contentPadding = PaddingValues(top = 28.dp, bottom = 8.dp),
                reverseLayout = true
            ) {
                // Item content is emitted by BrandClickLambda from messages and dateFormat,
                // newest first, so the newest message is at the bottom.
                BrandClickLambda(messages, dateFormat, commercialUser)
            }
            /* 플로팅 ScrollDown 버튼 */
            JumpToBottom(
                visible = showJump,
                onClick = ScrollToBottomAction(scope, listState),
                // Box 우측 하단에서 안쪽으로 (20dp, 10dp) 이동
                modifier = Modifier.align(Alignment.BottomEnd)
                    .offset(x = (-20).dp, y = (-10).dp).size(36.dp).clip(CircleShape)
                    .background(LocalNordatroColors.current.buttonBackground)
            )
        }
        // The weighted Box above takes only the height left after this input is measured, so the
        // input stays pinned below the list, at 95% width centered by the Column.
        MessageInput(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 4.dp)
                .composed { RegistrationCheckCoroutine() }
                .fillMaxWidth(0.95f)
                .wrapContentHeight(),
            chatViewModel = chatActions,
            user = commercialUser,
            chatRoom = chatRoom,
            resetScroll = MessageInputAction(scope, listState)
        )
    }
}
