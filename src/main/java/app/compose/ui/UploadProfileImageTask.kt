/*
 * Runs the profile photo upload as a suspend block and reports to the caller, as a Boolean,
 * whether it succeeded.
 */
package app.compose.ui

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The photo upload as a coroutine block, launched from Java in the edit state's scope: the picked
 * image goes to storage under the user's uid, the user document (and, for a commercial user, the
 * commercial profile) gets its address, and onDone hears whether that worked.
 */
class UploadProfileImageTask(
    private val viewModel: EditProfileState,
    private val uri: Uri,
    private val uid: String,
    private val docId: String,
    private val commercialUser: Boolean,
    private val onDone: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the upload use case returns its Result.
        val result = viewModel.editProfilePhoto.value.execute(uri, uid, docId, commercialUser)
        // A failure's stack trace is printed; a success prints nothing.
        result.exceptionOrNull()?.printStackTrace()
        // The Boolean is true only on success.
        onDone(result.isSuccess)
    }
}
