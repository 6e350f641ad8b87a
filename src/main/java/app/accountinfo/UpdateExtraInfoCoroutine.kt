package app.accountinfo

import errors.AuthErrors
import com.nordatro.domain.common.entities.model.AccountInfoForm
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateExtraInfoCoroutine(private val viewModel: AccountInfoViewModel, private val userId: String, private val form: AccountInfoForm) {
    suspend operator fun invoke(){
        val result = viewModel.userRepository.execute(
            userId = userId,
            email = form.email,
            weight = form.weight,
            height = form.height,
            birthday = form.date,
            gender = form.gender
        )

        result.onSuccess {
            // Validity is cleared on both success and failure, which disables submission once a
            // result arrives.
            viewModel.isFormValid.value = false
            // postValue lets this run off the main thread. If several values are posted before
            // delivery, observers see only the last one.
            viewModel.updateResult.postValue(AccountInfoState.SuccessState.INSTANCE)
        }

        result.onFailure { exception ->
            viewModel.isFormValid.value = false

            // Any other failure (an invalid email, weight or height, or a value that is not a
            // number) is an error state too, which marks the fields.
            when (exception) {
                is AuthErrors.IdleError -> viewModel.updateResult.postValue(AccountInfoState.IdleState.INSTANCE)
                is AuthErrors.LoadingError -> viewModel.updateResult.postValue(AccountInfoState.LoadingState.INSTANCE)
                is AuthErrors.GeneralError -> viewModel.updateResult.postValue(AccountInfoState.ErrorState.INSTANCE)
                else -> viewModel.updateResult.postValue(AccountInfoState.ErrorState.INSTANCE)
            }
        }
    }
}

/**
 * UpdateExtraInfoCoroutine as the coroutine block the Java submit action launches; the last
 * argument is the unused completion slot of that form.
 */
class UpdateAccountInfoCoroutine(
    private val viewModel: AccountInfoViewModel,
    private val userId: String,
    private val form: AccountInfoForm,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UpdateExtraInfoCoroutine(viewModel, userId, form)()
}
