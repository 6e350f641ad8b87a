/*
 * Wraps a Unit-returning zero-argument function in a Lambda subclass; invoke runs the held action
 * once and returns Unit.
 */
package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionWrapper extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public ActionWrapper(Function0<Unit> action) {
        super(0);
        this.action = action;
    }
}
