/*
 * Works like takeRaffleCoupon, but through prizeHistoryUseCase and for the signed-in Firebase
 * user; every failure gets the same message.
 */
package prize.ui

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

suspend fun takeRaffleCouponWithAd(
    viewModel: PrizesViewModel,
    onResult: (Boolean, String) -> Unit
) {
    val raffle = viewModel.selectedRaffle.value ?: return
    val raffleId = raffle.docId
    // Throws if no user is signed in.
    val userId = Firebase.auth.uid!!
    val result = viewModel.prizeHistoryUseCase.value.execute(raffleId, userId)

    result.onSuccess {
        onResult(true, "Başarılı")
    }
    result.onFailure {
        onResult(false, "Bir sorunla karşılaştık")

    }

}
