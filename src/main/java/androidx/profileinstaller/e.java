/*
 * Runnable keyed by kind. Kind 0 calls ProfileInstallerInitializer.b with the stored context; any
 * other kind asks Play services' ProviderInstaller to install the security provider
 * asynchronously.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.TaskCompletionSource;

import h5.h_2;

public final class e implements Runnable {
    public final int kind;
    public final Context context;

    public e(Context context, int i) {
        kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ProfileInstallerInitializer.b(this.context);
                return;
            default:
                Context context = this.context;
                TaskCompletionSource<Void> taskCompletionSource = h_2.h;
                // Returns without waiting; the new h5.f_2 listener receives the outcome later.
                ProviderInstaller.installIfNeededAsync(context, new h5.f_2());
                return;
        }
    }
}
