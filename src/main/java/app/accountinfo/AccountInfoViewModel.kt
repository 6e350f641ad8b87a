package app.accountinfo

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.startup.SetExtraAccountInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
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

    val genderOptions = listOf("Erkek", "Kadın", "Diğer")

    /** Formun geçerli olup olmadığını temsil eder. */
    val isFormValid = mutableStateOf(false)

    val name = mutableStateOf("")

    val weight = mutableStateOf("")

    /**
     * The default is one of genderOptions, so the field is never empty.
     */
    val gender = mutableStateOf("Diğer")

    /**
     * Defaults to the current time at construction.
     */
    val birthDate = mutableStateOf(Date())

    val height = mutableStateOf("")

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
}
