/*
 * Registers a user through an injected use case and reports the outcome. register launches a
 * coroutine in viewModelScope, sets loading and passes the form fields to the use case. It then
 * maps the returned Result to a RegistrationFormState set on uiStateLiveData. Success carries the
 * loaded user, each known validation or email error gets its own state, and anything else becomes
 * the unknown error state.
 */
package app.ui.register

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import usecases.RegisterNordatro as RegisterUserUseCase
import auth.credential.EmailInUseCredentialError
import errors.AuthErrors
import com.nordatro.domain.common.entities.model.RegistrationForm
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RegisterViewModel : ViewModel(), KoinComponent {

    /**
     * Koin's inject resolves this lazily, so the use case is first looked up when register runs.
     */
    private val registerUseCase: RegisterUserUseCase by inject()

    /**
     * Compose state, so composables reading it recompose. It is set true at the start and reset to
     * false only in the failure branch.
     */
    var loading by mutableStateOf(false)

    /**
     * Assigned through value rather than postValue; this relies on viewModelScope resuming on the
     * main dispatcher.
     */
    val uiStateLiveData = MutableLiveData<RegistrationFormState>()

    /** The register form's fields (RegisterContent). */
    fun register(email: String, name: String, userName: String, password: String, contractChecked: Boolean) =
        register(RegistrationForm(email = email, name = name, userName = userName, password = password, contractChecked = contractChecked))

    /**
     * The String overload builds the form without gender or birthday, so those keep
     * RegistrationForm's defaults.
     */
    fun register(registrationForm: RegistrationForm) {
        viewModelScope.launch {

            loading = true

            // Arguments are positional: name, email, gender, birthday, userName, password,
            // contractChecked. Reordering them would silently swap same-typed fields.
            registerUseCase.execute(
                registrationForm.name,
                registrationForm.email,
                registrationForm.gender,
                registrationForm.birthday,
                registrationForm.userName,
                registrationForm.password,
                registrationForm.contractChecked
            ).onSuccess {
                // The success state wraps whatever value the use case returned.
                uiStateLiveData.value = RegistrationFormState.LoadedUserState(it)
            }.onFailure { error ->
                loading = false
                // Errors not listed here (network, server) show the error dialog with a general
                // message.
                when (error) {
                    is AuthErrors.ShortPassword -> { uiStateLiveData.value = RegistrationFormState.ShortPasswordState() }
                    is AuthErrors.InvalidUsername -> { uiStateLiveData.value = RegistrationFormState.UsernameRulesState() }
                    is AuthErrors.InvalidEmail -> {
                        uiStateLiveData.value = RegistrationFormState.InvalidEmailState()
                    }
                    is AuthErrors.EmptyName -> {
                        uiStateLiveData.value = RegistrationFormState.EmptyNameState()
                    }
                    is AuthErrors.TermsNotAccepted -> {
                        uiStateLiveData.value = RegistrationFormState.TermsNotAcceptedState()
                    }
                    is EmailInUseCredentialError -> {
                        // Email in use comes from a credential error type rather than AuthErrors,
                        // so it needs its own branch.
                        uiStateLiveData.value = RegistrationFormState.EmailInUseState()
                    }
                    else -> uiStateLiveData.value = RegistrationFormState.UnknownErrorState()
                }
            }
        }
    }
}
