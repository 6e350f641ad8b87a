/*
 * A keyboard action handler that, when invoked, passes the captured FocusRequester to
 * FocusRequests.requestFocusOn.
 */
package app.ui.register;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FocusRequestAction extends Lambda<Unit> implements Function1<KeyboardActionScope, Unit> {
    public final FocusRequester $focusRequester;

    public FocusRequestAction(FocusRequester $receiver) {
        super(1);
        this.$focusRequester = $receiver;
    }

    public final Unit invoke(KeyboardActionScope $receiver) {

        // checkNotNullParameter throws if the scope is null, although the handler never reads the
        // scope.
        Intrinsics.checkNotNullParameter($receiver, "$this$KeyboardActions");
        FocusRequests.requestFocusOn(this.$focusRequester);
        return Unit.INSTANCE;
    }
}
