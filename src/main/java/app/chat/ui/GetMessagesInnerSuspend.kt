package app.chat.ui

import java.util.Date

class GetMessagesInnerSuspend(
    private val viewModel: ChatViewModel,
    private val chatRoomId: String
) {

    /**
     * Shows the unread messages first, then streams newer ones after the first message's send
     * time.
     */
    suspend operator fun invoke() {
        val messages = viewModel.getUnreadMessagesUseCase.execute(chatRoomId).getOrThrow()
        viewModel.messages.value = messages
        val lastLocalMessage = messages.firstOrNull()
        // With no local messages, Date(0) asks the flow for messages from the epoch onward.
        val lastMessageTime = lastLocalMessage?.sendAt ?: Date(0)
        viewModel.getChatFlowUseCase.execute(lastMessageTime, chatRoomId).getOrThrow()
            .collect(GetMessagesCollector(viewModel, messages))
    }
}
