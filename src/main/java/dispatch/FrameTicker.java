/*
 * Bridges Choreographer frame callbacks to a suspended coroutine. An instance is registered with
 * the Choreographer, and when the next frame fires, the waiting continuation resumes with that
 * frame's time in nanoseconds.
 */
package dispatch;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class FrameTicker implements Choreographer.FrameCallback {
    public final CancellableContinuation<? super Long> scope;

    public FrameTicker(CancellableContinuation<? super Long> continuation) {
        this.scope = continuation;
    }

    /* Resumes the waiting continuation on the main dispatcher with the frame time. */
    @Override
    public final void doFrame(long it) {
        CancellableContinuation<? super Long> cancellableContinuation = this.scope;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        Long valueOf = Long.valueOf(it);
        // Passing the main dispatcher lets the continuation resume directly inside this callback
        // rather than being dispatched again, when that is its dispatcher.
        cancellableContinuation.resumeUndispatched(MainDispatcherLoader.dispatcher, valueOf);
    }
}
