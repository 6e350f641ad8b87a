/*
 * Signs in with a Google account after asking the view model whether the account's email is
 * already registered. Only the UserFound branch goes on to run LoginNordatro with a Google
 * provider. Results reach onResult as a success flag plus a user-facing message, which is empty on
 * success.
 */
package app.login

import app.auth.LoginErrorType
import app.firebase.GoogleLoginProvider
import app.startup.LoginNordatro
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

suspend fun googleLoginCoroutine(
    viewModel: LoginViewModel,
    account: GoogleSignInAccount,
    onResult: (Boolean, String) -> Unit
) {
    try {

        // A missing email becomes an empty string, and that string is still sent to the
        // availability check.
        val email: String = account.email ?: ""
        when(viewModel.checkEmailAvailability(email)){
            LoginErrorType.UserFound -> {}
            LoginErrorType.UserNotFound -> {
                onResult(false, "Hesap bulunamadı, kayıt olduğunuzdan emin olun.")
                return
            }
            LoginErrorType.Error -> {
                onResult(false, "Başarısız!")
                return
            }
        }

        val authResult = LoginNordatro(
            GoogleLoginProvider(account),
            viewModel.authRepository,
            viewModel.usernameValidator
        ).execute()

        if(authResult.isSuccess) {
            onResult(true, "")
            return
        }

        onResult(false, "Başarısız!")

    } catch (e: Exception) {
        onResult(false, "Bir sorunla karşılaşık!")
    }

}
