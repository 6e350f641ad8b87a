package user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordatro.domain.user.entities.NordatroUser
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.CommercialEntityRepository
import repository.SessionRepository

/**
 * The signed-in user, shared by the login screens (LoginActivity's store): loads the user document after a sign-in
 * and keeps it for the account info form.
 */
class UserViewModel : ViewModel(), KoinComponent {

    private val userRepository: CommercialEntityRepository by inject()
    private val sessionRepository: SessionRepository by inject()

    /** Whether the user is being loaded, and the error of the last load (empty when it worked). */
    data class UserState(val isLoading: Boolean = false, val error: String = "")

    val registrationUserState = MutableLiveData<UserState>()

    /** The last loaded user. */
    val user = MutableLiveData<NordatroUser>()

    /**
     * Loads the user document of [uid]; with [rememberMe] the user is also stored on the device, where the splash
     * screen finds it on the next start. Exactly one of [onFailure] and [onSuccess] is called, on the main thread.
     */
    fun updateUser(
        uid: String,
        onFailure: () -> Unit,
        onSuccess: (NordatroUser, Boolean) -> Unit,
        rememberMe: Boolean,
    ) = viewModelScope.launch {
        registrationUserState.value = UserState(isLoading = true)
        userRepository.findUserWithUid(uid)
            .onSuccess {
                if (rememberMe) sessionRepository.writeUserSave(it)
                user.value = it
                registrationUserState.value = UserState()
                onSuccess(it, rememberMe)
            }
            .onFailure {
                registrationUserState.value = UserState(error = it.message ?: it.toString())
                onFailure()
            }
    }
}
