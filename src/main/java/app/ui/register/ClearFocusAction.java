/*
 * A keyboard action handler that clears focus through the captured FocusManager when invoked.
 * Passing true forces focus to be cleared even if the focused element would keep it. The receiver
 * scope is only checked for null.
 */
package app.ui.register;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearFocusAction extends Lambda<Unit> implements Function1<KeyboardActionScope, Unit> {
    public final FocusManager $focusManager;

    public ClearFocusAction(FocusManager $receiver) {
        super(1);
        this.$focusManager = $receiver;
    }

    public final Unit invoke(KeyboardActionScope $receiver) {

        Intrinsics.checkNotNullParameter($receiver, "$this$KeyboardActions");
        this.$focusManager.clearFocus(true);
        return Unit.INSTANCE;
    }
}
