/*
 * A no-argument callback that flips a Boolean Compose state each time it is invoked.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasswordToggleAction extends Lambda implements Function0 {
    public final MutableState<Boolean> state;

    public PasswordToggleAction(MutableState<Boolean> state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Unboxing means the state must hold a non-null Boolean, or this call throws.
        state.setValue(!state.getValue());
        return Unit.INSTANCE;
    }
}
