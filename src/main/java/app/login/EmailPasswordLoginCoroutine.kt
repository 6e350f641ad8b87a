/*
 * Runs an email-and-password sign-in through LoginNordatro, built from a provider for the given
 * credentials plus the view model's auth repository and username validator, and reports the
 * outcome to onResult as a boolean. EmailPasswordLoginCoroutine exposes the same call as a suspend
 * function value that takes a CoroutineScope and ignores it.
 */
package app.login

import app.firebase.EmailPasswordLoginProvider
import app.startup.LoginNordatro
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun emailPasswordLoginCoroutine(
    email: String,
    password: String,
    viewModel: LoginViewModel,
    onResult: (Boolean) -> Unit
) {

    val authResult = LoginNordatro(
        EmailPasswordLoginProvider(email, password),
        viewModel.authRepository,
        viewModel.usernameValidator
    ).execute()

    // A successful result reports true, and a result holding an exception reports false.
    if(authResult.isSuccess) {
        onResult(true)
    }

    if ( authResult.exceptionOrNull() != null){
        onResult(false)
    }

}

/**
 * emailPasswordLoginCoroutine as the coroutine block the Java sign-in action launches; the last
 * argument is the unused completion slot of that form.
 */
class EmailPasswordLoginCoroutine(
    private val email: String,
    private val password: String,
    private val viewModel: LoginViewModel,
    private val onResult: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emailPasswordLoginCoroutine(email, password, viewModel, onResult)
}
