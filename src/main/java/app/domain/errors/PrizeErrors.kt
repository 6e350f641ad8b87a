package app.domain.errors

import app.errors.TakePrizeException

/** The prize errors under the names the purchase code throws them by. */
object PrizeErrors {
    /** No free coupon could be read for the prize. */
    @JvmField
    val unknown: Throwable = TakePrizeException.CouponNotFound

    /** The user already holds as many of the prize as it allows. */
    @JvmField
    val soldOut: Throwable = TakePrizeException.AlreadyClaimed

    /** Not enough gold, or the prize has expired or has no price. */
    @JvmField
    val notEligible: Throwable = TakePrizeException.InsufficientSteps
}
