/*
 * Starts loading and streaming a room's messages in a coroutine on the given scope, so invoke
 * returns at once without waiting.
 */
package app.chat.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetMessagesSuspend(
    private val scope: CoroutineScope,
    private val viewModel: ChatViewModel,
    private val chatRoomId: String
) {
    operator fun invoke() {
        scope.launch {
            GetMessagesInnerSuspend(viewModel, chatRoomId).invoke()
        }
    }
}
