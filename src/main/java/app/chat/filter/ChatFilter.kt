/*
 * Decides whether a chat message may be sent by reading its sender's commercial user and checking
 * that user's banned flag.
 */
package app.chat.filter

import commercial.CommercialUserRepository
import com.nordatro.domain.chat.entities.ChatMessageEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Lets a message through unless its sender, the commercial user senderUid, is banned by the
 * company; a sender that can't be read fails the check.
 */
class ChatFilter : ChatSyncUseCase, KoinComponent {

    private val commercialUserRepository: CommercialUserRepository by inject()

    override suspend fun isAllowed(entity: ChatMessageEntity): Result<Boolean> = runCatching {
        // A failed read becomes a failed Result, which ChattingViewModel's send passes on as a
        // failure rather than a refusal.
        !commercialUserRepository.findCommercialUser(entity.senderUid).getOrThrow().banned
    }
}
