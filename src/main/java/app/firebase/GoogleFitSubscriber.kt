/*
 * Subscribes Google Fit recording to cumulative and delta step-count data, reporting success as
 * true or failure with the thrown exception.
 */
package app.firebase

import app.domain.SubscriptionSource
import com.google.android.gms.fitness.RecordingClient
import com.google.android.gms.fitness.data.DataType.TYPE_STEP_COUNT_CUMULATIVE
import com.google.android.gms.fitness.data.DataType.TYPE_STEP_COUNT_DELTA
import kotlinx.coroutines.tasks.await

class GoogleFitSubscriber(
    private val recordingClient: RecordingClient
): SubscriptionSource {
    override suspend fun subscribeToSource(): Result<Boolean> {
        return try {
            // The subscriptions run one after another. If the first throws, the second is skipped
            // and that exception is returned as a failed Result.
            recordingClient.subscribe(TYPE_STEP_COUNT_CUMULATIVE).await()
            recordingClient.subscribe(TYPE_STEP_COUNT_DELTA).await()
            Result.success(true)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
