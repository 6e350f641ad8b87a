package app.invite

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

suspend fun InviteViewModel.createInviteCodeCoroutine(
    onSuccess: (String) -> Unit
) {
    // With no signed-in Firebase user this returns without calling onSuccess, so the caller gets
    // no callback.
    val user = Firebase.auth.currentUser ?: return
    val uid = user.uid
    generateOrGetInviteCodeUseCase.value.generateOrGetInviteCode(uid).onSuccess {
        onSuccess(it)
    }
}
