/*
 * Runs two steps in order: first the user document, then the device's topic subscription. The
 * first step that fails ends the call with a failed Result, and the step after it is skipped.
 */
package app.chat.filter

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.CommercialEntityRepository
import repository.NotificationDataSource

/**
 * Turns a room's notifications on or off for a user: stores the choice in the user's
 * notificationTopics (users/{userDocId}), then subscribes to or unsubscribes from the room's
 * topic. The app subscribes again from the stored choices at start.
 */
class ChangeChatNotificationSettingUseCase : KoinComponent {

    private val notificationDataSource: NotificationDataSource by inject()
    private val userDataSource: CommercialEntityRepository by inject()

    suspend fun execute(roomId: String, userDocId: String, enabled: Boolean): Result<Boolean> = runCatching {
        // The key addresses the room's entry inside notificationTopics. If this update fails,
        // getOrThrow stops the call before the topic changes.
        userDataSource.updateUser(userDocId, mapOf("notificationTopics.$roomId" to enabled)).getOrThrow()
        // The returned Boolean is the value of the subscribe or unsubscribe call.
        if (enabled) {
            notificationDataSource.subscribeTopic(roomId).getOrThrow()
        } else {
            notificationDataSource.unSubscribeTopic(roomId).getOrThrow()
        }
    }
}
