/*
 * Holds the chat list's bottom check and the click and send actions that scroll back to the newest
 * message.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * True while the chat list is scrolled away from the newest message (item 0 of the reversed
 * list), that is, while the jump-to-bottom button is needed.
 */
fun ScrollAtBottomCheck(listState: LazyListState): Boolean = listState.firstVisibleItemIndex > 0

/**
 * The jump-to-bottom button's click: scrolls the chat list back to the newest message.
 */
class ScrollToBottomAction(
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : () -> Unit {
    override fun invoke() {
        // The scroll runs in its own coroutine, so invoke returns at once; every click starts
        // another scroll.
        scope.launch { ScrollChatToTopEffect(listState) }
    }
}

/**
 * Run by the message input after a send: scrolls the chat list to the newest message.
 */
class MessageInputAction(
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : () -> Unit {
    override fun invoke() {
        // After a send, the scroll is launched the same way, through ScrollChatToTopOnChange.
        scope.launch { ScrollChatToTopOnChange(listState) }
    }
}
