package app.accountinfo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.startup.SetExtraAccountInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlinx.coroutines.launch
import java.util.Date

/**
 * ViewModel, hesap bilgisi formunun durumunu yönetir.
 */
class AccountInfoViewModel(
) : ViewModel(), KoinComponent {

    /**
     * Resolved lazily through Koin on first access, not when the ViewModel is constructed.
     */
    val userRepository by inject<SetExtraAccountInfo>()
    val updateResult = MutableLiveData<AccountInfoState>()

    @JvmField
    val genderOptions = listOf("Erkek", "Kadın", "Diğer")

    /** Formun geçerli olup olmadığını temsil eder. */
    val isFormValid = mutableStateOf(false)

    val name = mutableStateOf("")

    @JvmField
    val weight = mutableStateOf("")

    /**
     * The default is one of genderOptions, so the field is never empty.
     */
    val gender = mutableStateOf("Diğer")

    /** The gender under the name the gender menu and the submit action use. */
    @JvmField
    val selectedGender: MutableState<String> = gender

    /**
     * Defaults to the current time at construction.
     */
    @JvmField
    val birthDate = mutableStateOf(Date())

    /** The picked birth date as the form shows it (dd/MM/yyyy); empty until one is picked. */
    @JvmField
    val birthDateText = mutableStateOf("")

    @JvmField
    val height = mutableStateOf("")

    /** True while the form is being saved. */
    @JvmField
    val loading = mutableStateOf(false)

    /**
     * Popup visibility lives here as Compose state, so the screen redraws when it changes.
     */
    val popupVisible = mutableStateOf(false)

    /**
     * @param visible popup'ın yeni durumu.
     */
    fun setPopupVisible(visible: Boolean) {
        this.popupVisible.value = visible
    }

    /** Opens or closes the gender menu. */
    fun setGenderSelectOpen(open: Boolean) = setPopupVisible(open)

    init {
        // The form can be sent once height and weight are filled in and a birth date is picked.
        viewModelScope.launch {
            snapshotFlow { height.value.isNotBlank() && weight.value.isNotBlank() && birthDateText.value.isNotEmpty() }
                .collect { isFormValid.value = it }
        }
    }
}
