/*
 * Adapts a no-argument callback: invoke calls the held function, ignores its result and returns
 * Unit, and a null function fails with NullPointerException on the first call.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickForwarder extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $onClick;

    public ClickForwarder(final Function0<Unit> function0) {
        super(0);
        this.$onClick = function0;
    }

    @Override
    public Unit invoke() {
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }
}
