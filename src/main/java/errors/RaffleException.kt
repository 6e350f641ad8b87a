package errors

/** The raffle errors under the names the transactions throw them by. */
object RaffleException {
    @JvmField
    val InsufficientGoldenSteps: Throwable = raffle.RaffleException.InsufficientGoldenStepsException
}
