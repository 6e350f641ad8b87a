/*
 * Submits an edit-profile form by running the view model's editProfile use case with the user's
 * stored ids and the form's values, raising isLoading for the duration. Either outcome clears
 * isLoading and increments attempts; success posts UiStateIdle, and four specific AuthErrors each
 * post their own UiState.
 */
package app.compose.ui

import com.nordatro.domain.common.entities.model.EditProfileForm
import com.nordatro.domain.user.entities.NordatroUser
import errors.AuthErrors

suspend fun EditProfileSubmitCoroutine(viewModel: EditProfileState, form: EditProfileForm, user: NordatroUser) {

    viewModel.isLoading.value = true

    // Passes both the current user.userName and the new form.userName, plus docId and
    // commercialUser from the stored user; all other values come from the form.
    viewModel.editProfile.value.execute(user.docId, form.name, user.userName, form.userName, form.weight, form.height, form.gender, user.commercialUser, form.birthday).onSuccess {
        viewModel.isLoading.value = false
        // Counted on both success and failure, so attempts tracks every finished submission.
        viewModel.attempts.value += 1
        viewModel.result.postValue(UiState.UiStateIdle.INSTANCE)
    }.onFailure {
        viewModel.isLoading.value = false
        viewModel.attempts.value += 1

        // Failures other than these four AuthErrors post nothing to result.
        when (it) {
            is AuthErrors.InvalidUsername -> {
                viewModel.result.postValue(UiState.UiStateContent.INSTANCE)
            }

            is AuthErrors.InvalidWeight -> {
                viewModel.result.postValue(UiState.UiStateLoading.INSTANCE)
            }

            is AuthErrors.InvalidHeight -> {
                viewModel.result.postValue(UiState.UiStateError.INSTANCE)
            }

            is AuthErrors.EmptyName -> {
                viewModel.result.postValue(UiState.UiStateEmpty.INSTANCE)
            }
        }
    }
}
