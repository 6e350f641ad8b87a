/*
 * Adds the chat messages to a lazy list in reverse order and marks which of them the commercial
 * user sent.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.nordatro.domain.chat.entities.ChatMessageEntity
import com.nordatro.domain.commercial.entities.CommercialUserEntity
import java.text.SimpleDateFormat

/**
 * One MessageCard per message, newest first: in the reversed chat list item 0 sits at the bottom,
 * so the newest message is the lowest. A message is drawn as the user's own when its sender is
 * this commercial user.
 */
fun LazyListScope.BrandClickLambda(
    messages: List<ChatMessageEntity>,
    dateFormat: SimpleDateFormat,
    commercialUser: CommercialUserEntity
) {
    // messages run oldest first.
    items(messages.size) { index ->
        val message = messages[messages.lastIndex - index]
        // Index 0 reads the last message. With three messages, index 0 shows messages[2] and index
        // 2 shows messages[0].
        MessageCard(message, message.senderUid == commercialUser.docID, dateFormat)
    }
}
