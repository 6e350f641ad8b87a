/*
 * Packages one takeRaffleCoupon call as a coroutine body that Java can launch. The constructor
 * captures the view model, the user document id and the callback. call forwards them with this
 * coroutine as the continuation, and copy rebuilds the same capture for every start, as
 * SuspendCallLambda.create requires.
 */
package prize.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The raffle-ticket coroutine of RaffleEntryAction: runs takeRaffleCoupon
 * (TakeRaffleCouponContinuation.kt) for the selected raffle.
 */
public final class RaffleClaimCoroutine extends SuspendCallLambda {
    public final PrizesViewModel viewModel;
    public final String userDocId;
    /**
     * Receives a Boolean and a String; takeRaffleCoupon decides what they carry and when the
     * callback runs.
     */
    public final Function2<? super Boolean, ? super String, Unit> onResult;

    public RaffleClaimCoroutine(PrizesViewModel viewModel, String userDocId, Function2 onResult, Continuation<?> completion) {
        super(completion);
        this.viewModel = viewModel;
        this.userDocId = userDocId;
        this.onResult = onResult;
    }

    @Override
    protected Object call(Continuation<Object> continuation) {
        return TakeRaffleCouponContinuationKt.takeRaffleCoupon(viewModel, userDocId, onResult, continuation);
    }

    @Override
    protected SuspendCallLambda copy(Continuation<?> completion) {
        return new RaffleClaimCoroutine(viewModel, userDocId, onResult, completion);
    }
}
