/*
 * Makes the ad-ticket call launchable from Java. Only the view model and the result callback are
 * captured, with no user id, and both are forwarded to takeRaffleCouponWithAd when the coroutine
 * starts. copy repeats them for every start.
 */
package prize.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * RaffleDetailFragment's ad-ticket coroutine: runs takeRaffleCouponWithAd
 * (TakeRaffleCouponWithAdContinuation.kt) for the selected raffle.
 */
public final class TakeRaffleCouponWithAdContinuation extends SuspendCallLambda {
    public final PrizesViewModel viewModel;
    /**
     * Gets a Boolean and a String from takeRaffleCouponWithAd.
     */
    public final Function2<? super Boolean, ? super String, Unit> onResult;

    public TakeRaffleCouponWithAdContinuation(PrizesViewModel viewModel, Function2 onResult, Continuation<?> completion) {
        super(completion);
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    protected Object call(Continuation<Object> continuation) {
        return TakeRaffleCouponWithAdContinuationKt.takeRaffleCouponWithAd(viewModel, onResult, continuation);
    }

    @Override
    protected SuspendCallLambda copy(Continuation<?> completion) {
        return new TakeRaffleCouponWithAdContinuation(viewModel, onResult, completion);
    }
}
