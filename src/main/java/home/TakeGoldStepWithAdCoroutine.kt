package home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The ad is marked watched before the reward is claimed; getOrThrow propagates a failed claim to the
 * caller.
 */
suspend fun takeGoldStepWithAdCoroutine(viewModel: HomeViewModel, stepId: String) {
    viewModel.adService.onAdWatched()
    viewModel.stepRewardRepository.execute(stepId).getOrThrow()
}

/**
 * takeGoldStepWithAdCoroutine as the coroutine body Java launches; the third argument, the
 * completion of the compiled form, is not needed.
 */
class TakeGoldStepWithAdCoroutine(
    private val viewModel: HomeViewModel,
    private val stepId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = takeGoldStepWithAdCoroutine(viewModel, stepId)
}
