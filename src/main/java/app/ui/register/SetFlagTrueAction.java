/*
 * A no-argument callback that sets the captured Boolean state to true; UsernameErrorIconContent
 * remembers one as its button's click handler.
 */
package app.ui.register;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetFlagTrueAction extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<Boolean> $state;

    public SetFlagTrueAction(MutableState<Boolean> $receiver) {
        super(0);
        this.$state = $receiver;
    }

    public final Unit invoke() {
        this.$state.setValue(true);
        return Unit.INSTANCE;
    }
}
