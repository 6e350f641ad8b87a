package app.chat.filter

import app.chat.data.ChatService
import com.nordatro.domain.chat.entities.ChatMessageEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ChatMessageFilter : KoinComponent {
    /**
     * Resolved from Koin on first use, not at construction.
     */
    private val chatService: ChatService by lazy { get<ChatService>() }

    /**
     * Never throws: any Throwable from the service call or from getOrThrow, cancellation
     * included, is returned as a failed Result, so callers must check the Result rather than
     * catch.
     */
    suspend fun isAllowed(entity: ChatMessageEntity): Result<Boolean> {
        return try {
            val result = chatService.isAllowed(entity)
            // Resolves the service result; any failure along the way becomes a failed Result.
            val allowed = result.getOrThrow()
            Result.success(allowed)
        } catch (thr: Throwable) {
            Result.failure(thr)
        }
    }
}
