/*
 * Abstract base for main-thread coroutine dispatchers that also support delays. Subclasses supply
 * the dispatching, and timeouts use the library's default Delay implementation.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class HandlerDispatcher extends MainCoroutineDispatcher implements Delay {
    public HandlerDispatcher() {
    }

    /**
     * The marker is ignored, and construction delegates to the no-argument constructor.
     */
    public HandlerDispatcher(DefaultConstructorMarker constructorMarker) {
        this();
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
    }
}
