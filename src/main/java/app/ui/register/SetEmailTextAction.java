/*
 * A text-change handler that stores each new string in the captured String state, so composables
 * reading it recompose. A null string is rejected by checkNotNullParameter before the state
 * changes.
 */
package app.ui.register;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetEmailTextAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final MutableState<String> $textState;

    public SetEmailTextAction(MutableState<String> $receiver) {
        super(1);
        this.$textState = $receiver;
    }

    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");

        this.$textState.setValue(it);
        return Unit.INSTANCE;
    }
}
