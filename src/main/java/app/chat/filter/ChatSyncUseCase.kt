/*
 * The one check a message passes before sending; a failed Result is distinct from a refusal
 * (false).
 */
package app.chat.filter

import com.nordatro.domain.chat.entities.ChatMessageEntity

/**
 * The rule a chat message must pass before it is sent (ChatMessageFilter asks it under the name
 * ChatService; Koin builds a ChatFilter for it).
 */
interface ChatSyncUseCase {
    suspend fun isAllowed(entity: ChatMessageEntity): Result<Boolean>
}
