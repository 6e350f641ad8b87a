package home


/**
 * The ad is marked watched before the reward is claimed; getOrThrow propagates a failed claim to the
 * caller.
 */
suspend fun takeGoldStepWithAdCoroutine(viewModel: HomeViewModel, stepId: String) {
    viewModel.adService.onAdWatched()
    viewModel.stepRewardRepository.execute(stepId).getOrThrow()
}
