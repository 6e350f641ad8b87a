/*
 * Registers a Google account only when the email check finds the address free, then runs
 * LoginNordatro with the view model's repository and validator. onResult gets true with an empty
 * message, or false with a message.
 */
package app.login

import app.auth.LoginErrorType
import app.firebase.GoogleLoginProvider
import app.startup.LoginNordatro
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

suspend fun RegisterWithGoogleSuspend(
    viewModel: LoginViewModel,
    account: GoogleSignInAccount,
    onResult: (Boolean, String) -> Unit
) {
    try {
        // A missing email is checked as an empty string rather than skipped.
        val checkMail = viewModel.checkEmailAvailability(account.email ?: "")
        when (checkMail) {
            LoginErrorType.UserFound -> {
                onResult(false, "Mail adresi kullanımda!")
                return
            }

            // The address is free, so registration goes on.
            LoginErrorType.UserNotFound -> { }
            LoginErrorType.Error -> {
                onResult(false, "Bir sorunla karşılaştık!")
                return
            }
        }

        val loginNordatro = LoginNordatro(
            GoogleLoginProvider(account),
            viewModel.authRepository,
            viewModel.usernameValidator
        )

        val walkinouser = loginNordatro.execute()

        if (walkinouser.isSuccess) {
            onResult(true, "")
        } else {
            onResult(false, "Bir sorunla karşılaştık!")
        }
    } catch (e: Exception) {
        // Any exception, from the check or from the flow, ends in the same generic failure
        // message.
        onResult(false, "Bir sorunla karşılaştık!")
    }
}
