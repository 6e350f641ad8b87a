/*
 * Takes a raffle ticket for userId through prizeDetailUseCase and reports the outcome once through
 * onResult. The two known RaffleException cases get their own messages, and any other failure gets
 * a generic one.
 */
package prize.ui

import raffle.RaffleException

suspend fun takeRaffleCoupon(
    viewModel: PrizesViewModel,
    userId: String,
    onResult: (Boolean, String) -> Unit
) {
    // With no selected raffle or no docId, it returns without calling onResult.
    val raffle = viewModel.selectedRaffle.value ?: return
    val raffleId = raffle.docId ?: return
    val result = viewModel.prizeDetailUseCase.value.execute(raffleId, userId)

    result.onSuccess {
        onResult(true, "Başarılı")
    }
    result.onFailure {
        val friendlyMessage = when (it) {
            RaffleException.InsufficientGoldenStepsException -> "Altın adım yetersiz!"
            RaffleException.TicketsExhaustedException -> "Biletler tükenmiş!"
            else -> "Bir sorunla karşılaştık"
        }
        println(it.message)
        onResult(false, friendlyMessage)
    }
}
