package prize.ui

import flow.internal.SessionSource
import session.DialogHelper

suspend fun takeRaffleCouponWithAd(
    viewModel: PrizesViewModel,
    onResult: (Boolean, String) -> Unit
) {
    // onResult is never called when no raffle is selected.
    val raffle = viewModel.selectedRaffle.value ?: return
    val raffleId = raffle.docId
    // This throws if the current user's uid is null.
    val userId = DialogHelper.getUser(SessionSource.current).uid!!
    val result = viewModel.prizeHistoryUseCase.value.execute(raffleId, userId)

    result.onSuccess {
        onResult(true, "Başarılı")
    }
    result.onFailure {
        onResult(false, "Bir sorunla karşılaştık")

    }

}
