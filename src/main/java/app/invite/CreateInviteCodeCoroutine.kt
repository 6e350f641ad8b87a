package app.invite

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun InviteViewModel.createInviteCodeCoroutine(
    onSuccess: (String) -> Unit
) {
    // With no signed-in Firebase user this returns without calling onSuccess, so the caller gets
    // no callback.
    val user = Firebase.auth.currentUser ?: return
    val uid = user.uid
    generateOrGetInviteCodeUseCase.value.execute(uid).onSuccess {
        onSuccess(it)
    }
}

/**
 * createInviteCodeCoroutine as a coroutine block, for the share action that launches it from Java
 * in the view model's scope; the code reaches onSuccess.
 */
class CreateInviteCodeCoroutine(
    private val viewModel: InviteViewModel,
    private val onSuccess: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.createInviteCodeCoroutine(onSuccess)
    }
}
