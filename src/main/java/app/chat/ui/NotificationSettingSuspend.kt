/*
 * Saves a user's notification choice for one room and throws if the use case reports a failure.
 */
package app.chat.ui

class NotificationSettingSuspend(
    private val viewModel: ChatViewModel,
    private val roomId: String,
    private val userId: String,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        viewModel.changeChatNotificationSettingUseCase.execute(roomId, userId, enabled).getOrThrow()
    }
}
