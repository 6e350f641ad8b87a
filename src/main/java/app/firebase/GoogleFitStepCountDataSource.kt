/*
 * Reads today's step total recorded on this device from the Google Fit history and returns it,
 * scaled, as a successful Result, even when the read fails.
 */
package app.firebase

import app.domain.StepCountSource
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType.TYPE_STEP_COUNT_DELTA
import com.google.android.gms.fitness.data.Field
import kotlinx.coroutines.tasks.await

class GoogleFitStepCountDataSource(
    private val historyClient: HistoryClient
) : StepCountSource {
    override suspend fun getStepCount(): Result<Int> = Result.success(
        try {
            // Read today's step total recorded on this device.
            val response = historyClient
                .readDailyTotalFromLocalDevice(TYPE_STEP_COUNT_DELTA)
                .await()

            // Both an empty response and any exception give 0, so a failed read looks the same as
            // zero steps.
            if (response.isEmpty) {
                0
            } else {
                response.toBestStepCount()
            }
        } catch (be: Exception) {
            0
        }
    )

    // Scales the recorded step total by a fixed factor.
    private fun DataSet.toBestStepCount(): Int {
        // Only the first data point is used. For example, 1000 recorded steps times 1.3858 gives
        // 1385.8, which truncates to 1385.
        return dataPoints.first().getValue(Field.FIELD_STEPS).asInt().toDouble().times(1.3858).toInt()
    }

}
