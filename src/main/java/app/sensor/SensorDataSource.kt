/*
 * Registers for TYPE_STEP_COUNTER as soon as it is constructed and pushes every reading into
 * LiveData, which is exposed read-only through StepCountStore.
 */
package app.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import stores.StepCountStore

/**
 * The hardware step counter: posts the steps counted since the device booted each time the sensor reports. A device
 * with no step counter posts nothing.
 */
class SensorDataSource(private val sensorManager: SensorManager) : StepCountStore {

    private val steps = MutableLiveData<Int>()

    /**
     * Typed as read-only LiveData, so only this class can post values.
     */
    override val stepsLiveData: LiveData<Int> = steps

    private val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // postValue may be called from any thread; readings posted before the main thread
            // handles them collapse into the latest one.
            steps.postValue(event.values[0].toInt())
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    init {
        // With no such sensor, getDefaultSensor gives null and no listener is registered.
        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)?.let {
            sensorManager.registerListener(listener, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }
}
