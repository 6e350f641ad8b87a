package app.settings

class LogOutCoroutine {

    /**
     * Reports true on success; on failure logs the error and reports false.
     */
    suspend fun SettingsViewModel.logOut(onResult: (Boolean) -> Unit) {
        userRepository.value.execute()
            .onSuccess { onResult(true) }
            .onFailure { throwable ->
                throwable.printStackTrace()
                println(throwable.message)
                onResult(false)
            }
    }
}

/**
 * Logs the user out through LogOutCoroutine and reports true on success, false on failure.
 */
suspend fun LogoutCoroutine(viewModel: SettingsViewModel, onResult: (Boolean) -> Unit) {
    with(LogOutCoroutine()) { viewModel.logOut(onResult) }
}
