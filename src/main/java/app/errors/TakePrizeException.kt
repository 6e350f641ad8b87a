/*
 * Singleton refusal reasons in a sealed hierarchy, so a when over them can be exhaustive.
 */
package app.errors

/** Why a prize was refused. */
sealed class TakePrizeException : Exception() {
    object AlreadyClaimed : TakePrizeException()
    object InsufficientSteps : TakePrizeException()
    object CouponNotFound : TakePrizeException()
}
