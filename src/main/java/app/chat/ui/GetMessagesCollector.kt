/*
 * Stores each batch from the chat flow in the message store, then shows it after the messages that
 * were loaded before streaming began.
 */
package app.chat.ui

import com.nordatro.domain.chat.entities.ChatMessageEntity
import kotlinx.coroutines.flow.FlowCollector

class GetMessagesCollector(
    private val viewModel: ChatViewModel,
    private val previous: List<ChatMessageEntity>
) : FlowCollector<List<ChatMessageEntity>> {

    override suspend fun emit(value: List<ChatMessageEntity>) {
        viewModel.messageStore.value.insertMessages(value.toTypedArray())
        // previous never changes, so each batch replaces the last streamed batch instead of adding
        // to it.
        viewModel.messages.value = previous + value
    }
}
