package home

/** Where the extra-gold ad reward stands (ExtraGoldViewModel.uiState). */
enum class GoldClaimStates {
    /** The user, the config or the server time is still being read. */
    Loading,

    /** An ad may be watched for gold now. */
    ClaimReady,

    /** Every ad of this round is watched; the next round starts after the repeat time. */
    Waiting,
}
