/*
 * A one-argument callback that copies the Boolean it receives into the captured state. Unboxing
 * makes a null argument throw NullPointerException before the state changes.
 */
package app.ui.register;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetBooleanValueAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MutableState<Boolean> $flagState;

    public SetBooleanValueAction(MutableState<Boolean> $receiver) {
        super(1);
        this.$flagState = $receiver;
    }

    public final Unit invoke(Boolean it) {
        this.$flagState.setValue(it.booleanValue());
        return Unit.INSTANCE;
    }
}
