/*
 * Declares a suspending read of the step count, wrapped in Result.
 */
package app.domain

/** Today's step count. */
interface StepCountSource {
    suspend fun getStepCount(): Result<Int>
}
