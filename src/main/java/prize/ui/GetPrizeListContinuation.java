/*
 * Continuation frame for a PrizesViewModel call that suspends while loading prizes. savedPrizes
 * keeps a value across the suspension, and viewModel is the receiver the call resumes on.
 */
package prize.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.nordatro.nordatro.presentation.main.prizes.PrizesViewModel", f = "PrizesViewModel.kt", l = {84, 84}, m = "getPrizeList")
public final class GetPrizeListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedPrizes;
    public final PrizesViewModel viewModel;

    public GetPrizeListContinuation(PrizesViewModel viewModel, Continuation<? super GetPrizeListContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes by re-entering viewModel.loadPrizes with false, null and this frame. The result
        // is stored first so the resumed call can read it.
        return this.viewModel.loadPrizes(false, null, this);
    }
}
