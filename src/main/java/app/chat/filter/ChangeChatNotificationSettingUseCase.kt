package app.chat.filter

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.CommercialEntityRepository
import repository.NotificationDataSource

/**
 * Turns a room's notifications on or off for a user: subscribes to or unsubscribes from the room's
 * topic, then stores the choice in the user's notificationTopics (users/{userDocId}), which the app
 * reads to subscribe again at start.
 */
class ChangeChatNotificationSettingUseCase : KoinComponent {

    private val notificationDataSource: NotificationDataSource by inject()
    private val userDataSource: CommercialEntityRepository by inject()

    suspend fun execute(roomId: String, userDocId: String, enabled: Boolean): Result<Boolean> = runCatching {
        if (enabled) {
            notificationDataSource.subscribeTopic(roomId).getOrThrow()
        } else {
            notificationDataSource.unSubscribeTopic(roomId).getOrThrow()
        }
        userDataSource.updateUser(userDocId, mapOf("notificationTopics.$roomId" to enabled)).getOrThrow()
    }
}
