/*
 * Closes the info dialog: invoking it writes false to the shared dialogVisible state through
 * PrizeDetailContentKt.setInfoDialogVisible and returns Unit, so it fits wherever a no-argument
 * Kotlin callback is expected.
 */
package prize.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseDialogAction extends Lambda implements Function0 {
    public final MutableState<Boolean> dialogVisible;

    public CloseDialogAction(MutableState<Boolean> dialogVisible) {
        super(0);
        this.dialogVisible = dialogVisible;
    }

    @Override
    public Object invoke() {
        PrizeDetailContentKt.setInfoDialogVisible(this.dialogVisible, false);
        return Unit.INSTANCE;
    }
}
