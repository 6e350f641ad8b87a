/*
 * Cancels a runnable posted to the owner's handler: dispose removes every pending post of that
 * runnable and does nothing if it already ran.
 */
package dispatch;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerContext owner;
    public final Runnable task;

    public HandlerDisposable(HandlerContext owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.task);
    }
}
