package app.login

import app.firebase.EmailPasswordLoginProvider
import app.startup.LoginNordatro

/**
 * Runs the shared login use case with email and password credentials and reports only success or
 * failure.
 */
suspend fun emailPasswordLoginCoroutine(
    email: String,
    password: String,
    viewModel: LoginViewModel,
    onResult: (Boolean) -> Unit
) {

    val authResult = LoginNordatro(
        loginProvider = EmailPasswordLoginProvider(email, password),
        authRepository = viewModel.getAuthRepository(),
        userRepository = viewModel.getUserRepository()
    ).execute()

    // The two checks are independent; a Result is either success or carries an exception, so
    // exactly one of them calls onResult.
    if(authResult.isSuccess) {
        onResult(true)
    }

    if ( authResult.exceptionOrNull() != null){
        onResult(false)
    }

}
