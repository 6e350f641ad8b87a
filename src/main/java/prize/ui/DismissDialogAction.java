/*
 * Hides the confirm dialog by writing false to dialogVisible through
 * PrizeDetailContentKt.setConfirmDialogVisible, the same setter ShowDialogIfNotLoadingAction uses
 * to open it.
 */
package prize.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final MutableState<Boolean> dialogVisible;

    public DismissDialogAction(MutableState<Boolean> dialogVisible) {
        super(0);
        this.dialogVisible = dialogVisible;
    }

    @Override
    public Object invoke() {
        PrizeDetailContentKt.setConfirmDialogVisible(this.dialogVisible, false);
        return Unit.INSTANCE;
    }
}
