/*
 * One-argument callback that sets the held boolean state to false whatever value it receives, so
 * true and false both lower the flag.
 */
package app.compose.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagAction extends Lambda implements Function1 {
    public final MutableState<Boolean> state;

    /**
     * A non-Boolean argument fails the cast, and a null argument fails on unboxing.
     */
    public Object invoke(Object value) {
        this.invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean value) {
        this.state.setValue(Boolean.FALSE);
    }

    public ResetFlagAction(MutableState<Boolean> state) {
        super(1);
        this.state = state;
    }
}
