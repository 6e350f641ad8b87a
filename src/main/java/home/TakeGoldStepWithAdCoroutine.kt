package home

import common.unwrap

/**
 * The ad is marked watched before the reward is claimed; unwrap propagates a failed claim to the
 * caller.
 */
suspend fun takeGoldStepWithAdCoroutine(viewModel: HomeViewModel, stepId: String) {
    viewModel.adService.onAdWatched()
    viewModel.stepRewardRepository.execute(stepId).unwrap()
}
