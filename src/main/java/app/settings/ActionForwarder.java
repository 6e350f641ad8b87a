/*
 * Calls the wrapped no-argument function each time it is invoked and returns Unit in its place,
 * whatever that function returned.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionForwarder extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $action;

    public ActionForwarder(final Function0<Unit> function0) {
        super(0);
        this.$action = function0;
    }

    @Override
    public Unit invoke() {
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
