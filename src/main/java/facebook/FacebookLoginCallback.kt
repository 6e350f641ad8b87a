package facebook

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.nordatro.nordatro.presentation.login.login.LoginFragment

/**
 * The Facebook login results LoginFragment registers with the LoginManager: a signed-in account
 * goes on to the current-user check, a cancel clears the loading dialog, an error shows the error
 * dialog.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
class FacebookLoginCallback(private val fragment: LoginFragment) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        fragment.checkCurrentUser()
    }

    override fun onCancel() {
        fragment.setShowLoading(false)
    }

    override fun onError(error: FacebookException) {
        fragment.setShowLoading(false)
        fragment.errorMessage.value = "Başarısız!"
        fragment.setShowError(true)
    }
}
