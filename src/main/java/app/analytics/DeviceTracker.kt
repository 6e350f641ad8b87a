/*
 * Schedules a session check on the SDK executor at most once and lazily creates a random
 * identifier. Both methods are guarded by CrashShieldHandler: once this object is flagged as
 * crashing they return early, and any thrown error is handed to the handler instead of
 * propagating.
 */
package app.analytics

import android.hardware.SensorManager

import androidx.annotation.RestrictTo

import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object DeviceTracker {
    private val helper = ViewIndexingTrigger()
    private val firstRun = AtomicBoolean(true)
    private val enabled = AtomicBoolean(false)

    private var sensorManager: SensorManager? = null
    private var configHolder: ViewIndexer? = null
    private var anonymousId: String? = null

    @Volatile private var sendInProgress = false

    @JvmStatic
    fun sendEvent(type: String) {
        if (CrashShieldHandler.isObjectCrashing(DeviceTracker::class.java)) {
            return
        }
        try {
            // only the first call schedules the work
            if (sendInProgress) {
                return
            }
            // Set before the task is queued, so every later call returns at the check above; no
            // code in this object sets it back to false.
            sendInProgress = true
            FacebookSdk.getExecutor().execute(Runnable { helper.checkSession(type) })
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, DeviceTracker::class.java)
        }
    }

    @JvmStatic
    fun getAnonymousId(): String? {
        if (CrashShieldHandler.isObjectCrashing(DeviceTracker::class.java)) {
            return null
        }
        try {
            // The first call creates a random UUID string and caches it, so later calls return
            // that same value while this object lives.
            if (anonymousId == null) {
                anonymousId = UUID.randomUUID().toString()
            }
            return anonymousId as String
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, DeviceTracker::class.java)
            return null
        }
    }
}
