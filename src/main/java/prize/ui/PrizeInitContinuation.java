/*
 * A suspend lambda for PrizeFragment's init coroutine, built on SuspendCallLambda. It captures the
 * view model, refresh flag, user id and context, and call passes them with the continuation to
 * initPrizeViewModel, returning whatever that returns. copy returns a new instance with the same
 * captures and the given completion.
 */
package prize.ui;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * PrizeFragment's init coroutine: runs initPrizeViewModel (PrizeInit.kt) on the view model.
 */
public final class PrizeInitContinuation extends SuspendCallLambda {
    public final PrizesViewModel viewModel;
    public final boolean refresh;
    public final String userId;
    public final Context context;

    public PrizeInitContinuation(PrizesViewModel viewModel, boolean refresh, String userId, Context context, Continuation<?> completion) {
        super(completion);
        this.viewModel = viewModel;
        this.refresh = refresh;
        this.userId = userId;
        this.context = context;
    }

    @Override
    protected Object call(Continuation<Object> continuation) {
        return PrizeInitKt.initPrizeViewModel(viewModel, refresh, userId, context, continuation);
    }

    @Override
    protected SuspendCallLambda copy(Continuation<?> completion) {
        return new PrizeInitContinuation(viewModel, refresh, userId, context, completion);
    }
}
