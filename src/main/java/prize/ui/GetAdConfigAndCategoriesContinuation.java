/*
 * Keeps what a suspended PrizesViewModel call needs to resume: its result, its label and the
 * values held across suspension points. On resume, invokeSuspend saves the result, marks the label
 * and calls viewModel.refreshRaffles with this frame as the continuation.
 */
package prize.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.nordatro.nordatro.presentation.main.prizes.PrizesViewModel", f = "PrizesViewModel.kt", l = {117, 117, 118, 118}, m = "getAdConfigAndCategories")
public final class GetAdConfigAndCategoriesContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public Object adConfig;

    public Object categories;

    public boolean isLoading;

    public final PrizesViewModel viewModel;

    public GetAdConfigAndCategoriesContinuation(PrizesViewModel viewModel, Continuation<? super GetAdConfigAndCategoriesContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention for telling the called
        // method that this frame is being resumed rather than started fresh.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshRaffles(this);
    }
}
