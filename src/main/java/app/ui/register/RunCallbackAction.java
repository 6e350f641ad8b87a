/*
 * A no-argument callback that just runs the captured $callback each time it is invoked.
 */
package app.ui.register;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunCallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $callback;

    public RunCallbackAction(Function0<Unit> $receiver) {
        super(0);
        this.$callback = $receiver;
    }

    public final Unit invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
