package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState

/** 목록을 첫 번째 아이템 위치로 스크롤 */
@Suppress("unused")
suspend fun ScrollChatToTopEffect(
    listState: LazyListState
) {
    // Index 0 is the first item. This suspends until the jump completes, so it must be called from
    // a coroutine.
    listState.scrollToItem(0)
}
