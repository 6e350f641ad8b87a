/*
 * Wraps another no-argument function and forwards each call to it, discarding that function's
 * result and returning Unit.
 */
package app.presentation.commercialcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunCallbackAction extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public RunCallbackAction(Function0<Unit> function) {
        super(0);
        this.callback = function;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
