/*
 * Runs the repository's execute call for a date inside a coroutine and reports the outcome through
 * onResult: true when the result succeeded, false when it carries an exception.
 */
package home

import kotlinx.coroutines.CoroutineScope

class TakeGoldStepWithStepsCoroutine(
    private val viewModel: HomeViewModel,
    private val date: String,
    private val sync: Boolean,
    private val onResult: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userRepository.value.execute(date, sync).let {
            if (it.isSuccess) onResult(true)
            if (it.exceptionOrNull() != null) {
                onResult(false)
            }
        }
    }
}
