/*
 * Gates and sends the commercial-code submit: it sets the shared loading flag before the request
 * and passes that same state to LoginResultHandler with the result. The file JvmName gives Java
 * the class CommercialCodeSubmitter.
 */
@file:JvmName("CommercialCodeSubmitter")

package app.presentation.commercialcode

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import app.main.coroutines.CommercialViewModel
import com.nordatro.domain.commercial.entities.CommercialEntity
import com.nordatro.domain.user.entities.NordatroUser

/**
 * The submit of the Java form of the commercial login (LoginClickAction, KeyboardDoneAction): with a
 * company picked and a code typed, and no request running, it asks CommercialViewModel.tryLogin and
 * hands the answer to LoginResultHandler on the UI thread.
 */
fun submitCommercialCode(user: NordatroUser, viewModel: CommercialViewModel, loading: MutableState<Boolean>,
                         code: MutableState<String>, selectedEntity: MutableState<CommercialEntity>,
                         activity: FragmentActivity, showError: MutableState<Boolean>) {
    // Read into a nullable local so the check below also covers a state that holds no company.
    val entity: CommercialEntity? = selectedEntity.value
    // Returning while loading is set stops a repeated tap from sending a second request; an empty
    // code or no company sends nothing.
    if (loading.value || code.value.isEmpty() || entity == null) return
    loading.value = true
    val handler = LoginResultHandler(activity, loading, showError)
    viewModel.tryLogin(entity.docId, code.value, user, object : SubmitResultCallback {
        override fun onCommercialSubmitResult(isSuccessfull: Boolean) {
            // runOnUiThread keeps the handler on the main thread, whatever thread tryLogin calls
            // back on.
            activity.runOnUiThread { handler.invoke(isSuccessfull) }
        }
    })
}
