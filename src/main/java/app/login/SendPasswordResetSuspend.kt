package app.login

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await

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
