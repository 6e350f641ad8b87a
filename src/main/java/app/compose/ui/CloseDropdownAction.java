/*
 * Zero-argument callback that passes the captured boolean state and false to
 * EditProfileFormContent.setDatePickerVisible, then returns Unit.
 */
package app.compose.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseDropdownAction extends Lambda implements Function0 {
    /**
     * This is the same state object the creating composable holds, and every call writes to it.
     */
    public final MutableState<Boolean> expanded;

    public Object invoke() {
        EditProfileFormContent.setDatePickerVisible(this.expanded, false);
        return Unit.INSTANCE;
    }

    public CloseDropdownAction(MutableState<Boolean> expanded) {
        super(0);
        this.expanded = expanded;
    }
}
