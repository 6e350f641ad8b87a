package app.speed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import speed.SpeedStateHolder;

public final class SpeedState {
    /**
     * Always null; the class is only used through its static members.
     */
    public static final SpeedState INSTANCE = null;
    public static volatile SpeedStateHolder holder;
    /** The speed flag as last posted, like pureLastFastValue: true when the network is fast enough to load online. */
    public static volatile boolean isEnabled;
    public static boolean lastFastValue;
    /** The status as last posted, set at once, before the main looper publishes it to lastFastValue. */
    public static volatile boolean pureLastFastValue;
    public static MutableLiveData<Boolean> fastStatus;
    public static final MutableLiveData<LastKnownSpeed> lastKnownSpeed;

    static {
        fastStatus = new MutableLiveData<>();
        lastKnownSpeed = new MutableLiveData<>(null);
    }

    public static final void postFastStatus(boolean value) {
        isEnabled = pureLastFastValue = value;
        // This locks a shared Boolean instance and only covers posting the task, so runs on the
        // main looper are not ordered by it.
        synchronized (Boolean.valueOf(value)) {
            new Handler(Looper.getMainLooper()).post(new SpeedUpdateTask(value));
        }
    }
}
