/*
 * A no-argument callback that sets the captured Boolean state to true;
 * PasswordVisibilityIconContent remembers one as its button's click handler.
 */
package app.ui.register;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<Boolean> $flagState;

    public ShowDialogFlagAction(MutableState<Boolean> $receiver) {
        super(0);
        this.$flagState = $receiver;
    }

    public final Unit invoke() {
        this.$flagState.setValue(true);
        return Unit.INSTANCE;
    }
}
