/*
 * Runnable that defers one of two static calls. Kind 0 passes index and value to
 * DeviceProfileWriter.a, with target cast to the writer. Any other kind passes them to
 * ProfileInstaller.b, with target cast to a DiagnosticsCallback.
 */
package androidx.profileinstaller;

public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object value;

    public a_2(Object obj, int i, Object obj2, int i2) {
        kind = i2;
        target = obj;
        index = i;
        value = obj2;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter) target, index, value);
                return;
            default:
                ProfileInstaller.b((ProfileInstaller.DiagnosticsCallback) target, index, value);
                return;
        }
    }
}
