/*
 * Builds the daily fitness summary from the saved user and the current step count, both injected
 * by Koin. Height and weight are forced into plausible ranges before calories and distance are
 * derived from steps, and any failure comes back as a failed Result.
 */
package app.startup

import com.nordatro.domain.common.entities.model.UserFitData
import app.domain.StepCountSource as StepCountRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.SessionRepository

class RefreshStepCount: KoinComponent {

    private val stepCountRepository: StepCountRepository by inject()
    private val fitDataRepository: SessionRepository by inject()

    suspend fun execute(): Result<UserFitData> {
        return try {
            val user = fitDataRepository.readUserSave().getOrThrow()
            val stepCount = stepCountRepository.getStepCount().getOrThrow().toInt()
            // Implausible heights fall back to 170; values between 1 and 2.2 are scaled by 100
            val height = user?.let {
                var userHeight = it.height
                // Exactly 1.0 and 2.2 match here and become 170, so only heights strictly between
                // are scaled, e.g. 1.75 becomes 175.
                if (userHeight <= 1.0f || userHeight in 2.2f..130.0f || userHeight > 250.0f) {
                    userHeight = 170.0f
                } else if (userHeight in 1.0f..2.2f) {
                    userHeight *= 100
                }
                userHeight
            }
            // A null saved user leaves height null, so this !! throws and the catch returns a
            // failure.
            val heightFactor = height!! * 0.003154
            // Implausible weights fall back to 70; values between 0 and 1 are scaled by 100
            var weight = user!!.weight
            // Likewise exactly 0 and 1 become 70, so only weights strictly between are scaled,
            // e.g. 0.8 becomes 80.
            if (weight <= 0.0f || weight in 1.0f..35.0f || weight > 150.0f) {
                weight = 70.0f
            } else if (weight in 0.0f..1.0f) {
                weight *= 100
            }
            // Example: 170 × 0.003154 × 70 × 1000 steps gives about 37,500; the home card shows it
            // divided by 1000, as 37.53 CAL.
            val caloriesBurned = (heightFactor * weight * stepCount).toFloat()
            val distance = stepCount * 0.67f

            // Points equal the step count, so totalSteps always matches dailySteps.
            val gainedPoints = stepCount

            Result.success(
                UserFitData(
                    dailySteps = stepCount,
                    calorie = caloriesBurned,
                    totalSteps = gainedPoints,
                    distance = distance
                )
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
