/*
 * Claims the selected prize for a user and reports either the coupon through onSuccess or a mapped
 * message through onError.
 */
package prize.ui

import app.errors.TakePrizeException
import com.nordatro.domain.prize.entities.Coupon

suspend fun PrizesViewModel.takePrizeForUser(userId: String, code: String, onSuccess: (Coupon) -> Unit, onError: (PrizeMessage) -> Unit) {
    // A prize must already be selected; a null selection throws here before any request is made.
    val prize = selectedPrize.value!!
    val result = takePrizeUseCase.execute(userId, prize, code)

    if (result.isSuccess) result.getOrThrow().apply(onSuccess)

    result.exceptionOrNull()?.apply {
        onError(
            when (val exception = this) {
                // Known errors map to their own messages by equality; any other exception becomes
                // the generic message.
                TakePrizeException.AlreadyClaimed -> PrizeMessage.AlreadyClaimedMessage.instance
                TakePrizeException.InsufficientSteps -> PrizeMessage.InsufficientStepsMessage.instance
                TakePrizeException.CouponNotFound -> PrizeMessage.CouponNotFoundMessage.instance
                else -> PrizeMessage.GenericErrorMessage.instance
            }
        )
    }
}
