/*
 * Sets the held boolean state to true whenever invoked and returns Unit; LogoutItem remembers one
 * instance per state object as the logout row's click handler.
 */
package app.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowLogoutDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<Boolean> $isDeleteInProgress;

    public ShowLogoutDialogAction(final MutableState<Boolean> $isDeleteInProgress) {
        super(0);
        this.$isDeleteInProgress = $isDeleteInProgress;
    }

    @Override
    public Unit invoke() {
        this.$isDeleteInProgress.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
