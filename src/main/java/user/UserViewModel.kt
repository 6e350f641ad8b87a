/*
 * Turns a sign-in into LiveData that the login screens observe. updateUser launches in
 * viewModelScope and sets a loading state. It then takes the user either from GetUserEntity,
 * unwrapped to its nordatroUser, or straight from the repository, and publishes the user before
 * calling onSuccess.
 */
package user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.user.usecase.GetUserEntity
import com.nordatro.domain.user.entities.NordatroUser
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.CommercialEntityRepository

/**
 * The signed-in user, shared by the login screens (LoginActivity's store): loads the user document after a sign-in
 * and keeps it for the account info form.
 */
class UserViewModel : ViewModel(), KoinComponent {

    /**
     * Both dependencies come lazily from Koin on first use, so a missing definition fails only
     * when updateUser first runs.
     */
    private val userRepository: CommercialEntityRepository by inject()
    private val getUserEntity: GetUserEntity by inject()

    /** Whether the user is being loaded, and the error of the last load (empty when it worked). */
    data class UserState(val isLoading: Boolean = false, val error: String = "")

    /**
     * Holds no value until the first updateUser call. Observers then see isLoading true, followed
     * by either a default state or one with an error.
     */
    val registrationUserState = MutableLiveData<UserState>()

    /** The last loaded user. */
    val user = MutableLiveData<NordatroUser>()

    /**
     * Loads the user document of [uid]; with [rememberMe] through GetUserEntity, which also stores the user and their
     * company's settings on the device, where the splash screen finds them on the next start. Exactly one of
     * [onFailure] and [onSuccess] is called, on the main thread.
     */
    fun updateUser(
        uid: String,
        onFailure: () -> Unit,
        onSuccess: (NordatroUser, Boolean) -> Unit,
        rememberMe: Boolean,
    ) = viewModelScope.launch {
        // Set before the lookup, so observers see loading while it suspends.
        registrationUserState.value = UserState(isLoading = true)
        (if (rememberMe) getUserEntity.execute(uid, commercialUser = true).map { it.nordatroUser } else userRepository.findUserWithUid(uid))
            .onSuccess {
                user.value = it
                registrationUserState.value = UserState()
                onSuccess(it, rememberMe)
            }
            .onFailure {
                // A throwable with no message still gives a non-empty error, its toString, so an
                // empty error keeps meaning success.
                registrationUserState.value = UserState(error = it.message ?: it.toString())
                onFailure()
            }
    }
}
