/*
 * A no-argument callback that just runs the captured $select function each time it is invoked.
 */
package app.ui.register;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeFirstCallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $select;

    public InvokeFirstCallbackAction(Function0<Unit> $receiver) {
        super(0);
        this.$select = $receiver;
    }

    public final Unit invoke() {
        this.$select.invoke();
        return Unit.INSTANCE;
    }
}
