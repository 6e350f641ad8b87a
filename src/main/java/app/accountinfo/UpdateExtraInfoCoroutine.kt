package app.accountinfo

import app.errors.AuthErrors
import com.nordatro.domain.common.entities.model.AccountInfoForm

class UpdateExtraInfoCoroutine(private val viewModel: AccountInfoViewModel, private val userId: String, private val form: AccountInfoForm) {
    suspend operator fun invoke(){
        val result = viewModel.userRepository.invoke(
            userId = userId,
            email = form.email,
            weight = form.weight,
            height = form.height,
            birthDate = form.date,
            gender = form.gender
        )

        result.onSuccess {
            // Validity is cleared on both success and failure, which disables submission once a
            // result arrives.
            viewModel.isFormValid.value = false
            // postValue lets this run off the main thread. If several values are posted before
            // delivery, observers see only the last one.
            viewModel.updateResult.postValue(AccountInfoState.SuccessState)
        }

        result.onFailure { exception ->
            viewModel.isFormValid.value = false

            // Failures that are none of these three error types post nothing, so observers keep
            // the previous state.
            when (exception) {
                is AuthErrors.IdleError -> viewModel.updateResult.postValue(AccountInfoState.IdleState)
                is AuthErrors.LoadingError -> viewModel.updateResult.postValue(AccountInfoState.LoadingState)
                is AuthErrors.GeneralError -> viewModel.updateResult.postValue(AccountInfoState.ErrorState)
            }
        }
    }
}
