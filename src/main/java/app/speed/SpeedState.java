package app.speed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public final class SpeedState {
    /**
     * Always null; the class is only used through its static members.
     */
    public static final SpeedState INSTANCE = null;
    public static volatile SpeedMonitor monitor;
    public static boolean lastFastValue;
    public static MutableLiveData<Boolean> fastStatus;
    public static final MutableLiveData<LastKnownSpeed> lastKnownSpeed;

    static {
        fastStatus = new MutableLiveData<>();
        lastKnownSpeed = new MutableLiveData<>(null);
    }

    public static final void postFastStatus(boolean value) {
        // This locks a shared Boolean instance and only covers posting the task, so runs on the
        // main looper are not ordered by it.
        synchronized (Boolean.valueOf(value)) {
            new Handler(Looper.getMainLooper()).post(new SpeedUpdateTask(value));
        }
    }
}
