/*
 * Wraps the data source's live message stream for a room in a Result.
 */
package app.chat.filter

import app.chat.ChatDataSource
import com.nordatro.domain.chat.entities.ChatMessageEntity
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Date

/**
 * The messages of a room sent after since, as they arrive on the server: each emission holds all
 * of them so far, oldest first.
 */
class GetChatFlowUseCase : KoinComponent {

    private val chatDataSource: ChatDataSource by inject()

    /**
     * runCatching covers only obtaining the flow. Errors raised while the flow is collected reach
     * the collector, not this Result.
     */
    suspend fun execute(since: Date, roomId: String): Result<Flow<List<ChatMessageEntity>>> =
        runCatching { chatDataSource.getMessagesFlow(since, roomId) }
}
