package app.compose.ui

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.user.usecase.EditProfile
import com.nordatro.domain.user.usecase.EditProfilePhoto
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The edit-profile and edit-photo screens' view model. */
class EditProfileState : ViewModel(), KoinComponent {

    val editProfile: Lazy<EditProfile> = inject()

    val editProfilePhoto: Lazy<EditProfilePhoto> = inject()

    /** True while the profile is being saved. */
    val isLoading = mutableStateOf(false)

    /** How many times the form was sent. */
    val attempts = mutableStateOf(0)

    /** The result of the last save. */
    val result = MutableLiveData<UiState>()

    /**
     * Uploads [uri] as the profile photo of the user [uid] (document [docId]; a commercial user's company profile too)
     * and then tells [onDone] whether that worked.
     */
    fun uploadProfileImage(uri: Uri, uid: String, docId: String, commercialUser: Boolean, onDone: (Boolean) -> Unit): Job =
        viewModelScope.launch {
            onDone(editProfilePhoto.value.execute(uri, uid, docId, commercialUser).isSuccess)
        }
}

