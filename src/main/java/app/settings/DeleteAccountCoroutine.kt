/*
 * Calls execute() on the view model's notificationRepository, then reports true to listener on
 * success, or prints the error and reports false.
 */
package app.settings

suspend fun DeleteAccountCoroutine(viewModel: SettingsViewModel, listener: (Boolean) -> Unit) {
        viewModel.notificationRepository.value.execute()
            .onSuccess {
                listener(true)
            }
            .onFailure {
                it.printStackTrace()
                println(it.message)
                listener(false)
            }
    }
