package home

/**
 * The extra-gold ad card: Loading while the user and the server time are read, ClaimReady while
 * ads may be watched, Waiting once the daily ad cap is reached until the repeat window has passed.
 */
sealed class GoldClaimStates {
    object Loading : GoldClaimStates()
    object ClaimReady : GoldClaimStates()
    object Waiting : GoldClaimStates()
}
