/*
 * Both cases are objects, so each refusal is one shared instance that callers match by type.
 */
package raffle

/** Why a raffle ticket was refused. */
sealed class RaffleException : Exception() {
    object InsufficientGoldenStepsException : RaffleException()
    object TicketsExhaustedException : RaffleException()
}
