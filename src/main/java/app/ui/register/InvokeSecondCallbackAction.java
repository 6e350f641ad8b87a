/*
 * A no-argument callback that just runs the captured $clearFlagState function each time it is
 * invoked.
 */
package app.ui.register;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeSecondCallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $clearFlagState;

    public InvokeSecondCallbackAction(Function0<Unit> $receiver) {
        super(0);
        this.$clearFlagState = $receiver;
    }

    public final Unit invoke() {
        this.$clearFlagState.invoke();
        return Unit.INSTANCE;
    }
}
