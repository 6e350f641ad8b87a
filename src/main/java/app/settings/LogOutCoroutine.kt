package app.settings

class LogOutCoroutine {

    /**
     * Reports true on success; on failure logs the error and reports false.
     */
    suspend fun SettingsViewModel.logOut(onResult: (Boolean) -> Unit) {
        userRepository.logOutUseCase()
            .onSuccess { onResult(true) }
            .onFailure { throwable ->
                throwable.printStackTrace()
                println(throwable.message)
                onResult(false)
            }
    }
}
