/*
 * A click handler that sets the captured Boolean state to false and then runs the captured
 * callback; ActionButtonsContent remembers one as its first handler.
 */
package app.ui.register;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAndInvokeAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $callback;
    public final MutableState<Boolean> $flagState;

    public DismissAndInvokeAction(Function0<Unit> $callback, MutableState<Boolean> $receiver) {
        super(0);
        this.$callback = $callback;
        this.$flagState = $receiver;
    }

    public final Unit invoke() {
        // The flag is cleared before the callback runs, so the callback already sees it as false.
        this.$flagState.setValue(false);
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
