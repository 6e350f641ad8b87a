/*
 * Handles an error from a flow by printing the throwable's stack trace and emitting nothing to the
 * collector. It takes three arguments: the collector, the throwable and a continuation.
 */
package time.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "io.tempo.internal.domain.useCases.GetBestAvailableTimeSourceUC$invoke$1", f = "GetBestAvailableTimeSourceUC.kt", l = {}, m = "invokeSuspend")
public final class TimeSourceErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object error;

    public TimeSourceErrorHandler(Continuation<? super TimeSourceErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if this lambda was resumed with a failure, before the stored throwable is used.
        ResultKt.throwOnFailure($result);
        Throwable error = (Throwable) this.error;
        error.printStackTrace();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        // A fresh instance per error keeps one call's throwable apart from another's, and the
        // collector argument is dropped.
        TimeSourceErrorHandler errorHandler = new TimeSourceErrorHandler((Continuation) continuation);
        errorHandler.error = throwable;
        return errorHandler.invokeSuspend(Unit.INSTANCE);
    }
}
