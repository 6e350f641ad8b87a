package app.chat.ui

import java.util.Date

class GetMessagesInnerSuspend(
    private val viewModel: ChatViewModel,
    private val chatRoomId: String
) {

    /**
     * Shows the stored messages first (oldest first), then streams the ones sent after the newest
     * of them.
     */
    suspend operator fun invoke() {
        val messages = viewModel.getUnreadMessagesUseCase.execute(chatRoomId).getOrThrow()
        viewModel.messages.value = messages
        val lastLocalMessage = messages.lastOrNull()
        // With no local messages, Date(0) asks the flow for messages from the epoch onward.
        val lastMessageTime = lastLocalMessage?.sendAt ?: Date(0)
        viewModel.getChatFlowUseCase.execute(lastMessageTime, chatRoomId).getOrThrow()
            .collect(GetMessagesCollector(viewModel, messages))
    }
}
