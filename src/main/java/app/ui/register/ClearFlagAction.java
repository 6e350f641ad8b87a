/*
 * A no-argument callback that sets the captured Boolean state to false each time it runs, so
 * composables reading that state recompose.
 */
package app.ui.register;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<Boolean> $flagState;

    public ClearFlagAction(MutableState<Boolean> $receiver) {
        super(0);
        this.$flagState = $receiver;
    }

    public final Unit invoke() {
        this.$flagState.setValue(false);
        return Unit.INSTANCE;
    }
}
