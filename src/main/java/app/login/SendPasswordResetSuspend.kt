package app.login

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun sendPasswordResetSuspend(
    email: String,
    onResult: (Boolean) -> Unit
) {
    try {
        // Any failure, including an unknown address, yields false with no error detail.
        Firebase.auth.sendPasswordResetEmail(email).await()
        onResult(true)
    } catch (e: Exception) {
        onResult(false)
    }
}

/**
 * sendPasswordResetSuspend as the coroutine block the reset dialog's Java submit action launches;
 * the last argument is the unused completion slot of that form.
 */
class SendResetMailCoroutine(
    private val email: String,
    private val onResult: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendPasswordResetSuspend(email, onResult)
}
