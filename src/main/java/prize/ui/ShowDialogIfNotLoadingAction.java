/*
 * Opens the confirm dialog through PrizeDetailContentKt.setConfirmDialogVisible, but only while
 * isLoading is false, so a tap during loading does nothing.
 */
package prize.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogIfNotLoadingAction extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<Boolean> isLoading;
    public final MutableState<Boolean> dialogVisible;

    public ShowDialogIfNotLoadingAction(MutableState<Boolean> isLoading, MutableState<Boolean> dialogVisible) {
        super(0);
        this.isLoading = isLoading;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public Unit invoke() {
        // isLoading must hold a non-null value, since it is unboxed here.
        if (!((Boolean) this.isLoading.getValue()).booleanValue()) {
            PrizeDetailContentKt.setConfirmDialogVisible(this.dialogVisible, true);
        }
        return Unit.INSTANCE;
    }
}
