/*
 * Completion callback for a raffle claim: it receives a success flag and a message, shows the
 * message, ends the view model's taking-prize state and sets two flags from the outcome.
 */
package prize.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class MessageResultHandler extends Lambda implements Function2 {
    public final MutableState<String> message;
    public final PrizesViewModel viewModel;
    public final MutableState<Boolean> loadingFlag;
    public final MutableState<Boolean> isLoading;

    @Override
    public Object invoke(Object successArg, Object messageArg) {
        boolean success = ((Boolean) successArg).booleanValue();
        String message = (String) messageArg;
        Intrinsics.checkNotNullParameter(message, "message");
        this.message.setValue(message);
        this.viewModel.setTakingPrize(false);
        // The state held as isLoading becomes true on success and loadingFlag becomes true on
        // failure, so after each call exactly one of them is true; success=false gives false and
        // true.
        this.isLoading.setValue(Boolean.valueOf(success));
        this.loadingFlag.setValue(!success ? true : false);
        return Unit.INSTANCE;
    }

    public MessageResultHandler(MutableState<String> messageRef, PrizesViewModel prizesViewModel, MutableState<Boolean> flagRef, MutableState<Boolean> mutableState) {
        super(2);
        this.message = messageRef;
        this.viewModel = prizesViewModel;
        this.loadingFlag = flagRef;
        this.isLoading = mutableState;
    }

}
