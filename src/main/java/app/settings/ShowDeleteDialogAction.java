/*
 * Click callback that sets the given boolean state to true each time it runs. It never writes
 * false, so a repeated click leaves the state true.
 */
package app.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDeleteDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<Boolean> $isDeleteInProgress;

    public ShowDeleteDialogAction(final MutableState<Boolean> $isDeleteInProgress) {
        super(0);
        this.$isDeleteInProgress = $isDeleteInProgress;
    }

    @Override
    public Unit invoke() {
        this.$isDeleteInProgress.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
