/*
 * Posted by SpeedState.postFastStatus to the main looper; run copies its flag into lastFastValue,
 * then sets fastStatus.
 */
package app.speed;

public final class SpeedUpdateTask implements Runnable {
    public final boolean value;

    @Override
    public final void run() {
        boolean value = SpeedState.lastFastValue = this.value;
        SpeedState.fastStatus.setValue(value);
    }

    public SpeedUpdateTask(boolean value) {
        this.value = value;
    }
}
