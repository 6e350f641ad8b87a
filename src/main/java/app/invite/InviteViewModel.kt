/*
 * Runs invite-code work in viewModelScope, so it is cancelled with the view model and its
 * callbacks run on the main thread. Results go back through callbacks rather than observable
 * state. Both use cases are resolved lazily from Koin on first use.
 */
package app.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.user.usecase.UseInviteCode
import com.google.firebase.auth.FirebaseAuth
import com.nordatro.domain.user.usecase.GenerateOrGetInviteCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The invite screens: the user's own invite code, and a friend's or a company's code used by the user. */
class InviteViewModel : ViewModel(), KoinComponent {

    val generateOrGetInviteCodeUseCase: Lazy<GenerateOrGetInviteCode> = inject()

    val useInviteCode: Lazy<UseInviteCode> = inject()

    /** Gets the signed-in user's invite code, making one if the user has none, and hands it to [onSuccess]. */
    fun createInviteCode(onSuccess: (String) -> Unit): Job = viewModelScope.launch {
        // With no signed-in user nothing runs, and onSuccess is never called.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return@launch
        // A failing Result calls nothing; only a code that was found or made reaches onSuccess.
        generateOrGetInviteCodeUseCase.value.execute(uid).onSuccess(onSuccess)
    }

    /**
     * Uses [code] for the user [uid] (document [userDocId]). [onSuccess] hears whether the code was accepted;
     * [onError] gets a message to show when the check could not run.
     */
    fun useInviteCode(
        uid: String,
        userDocId: String,
        code: String,
        onError: (String) -> Unit,
        onSuccess: (Boolean) -> Unit,
    ): Job = viewModelScope.launch {
        try {
            // onSuccess gets false when execute returns a failed Result; onError sees only
            // exceptions thrown out of execute.
            onSuccess(useInviteCode.value.execute(userDocId, code, uid).isSuccess)
        } catch (e: Exception) {
            onError(e.message ?: e.toString())
        }
    }
}
