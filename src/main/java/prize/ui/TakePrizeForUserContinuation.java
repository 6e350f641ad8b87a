/*
 * Turns one takePrizeForUser call into a launchable coroutine body. The view model, the two ids
 * and both callbacks are captured when it is built and forwarded unchanged when the coroutine
 * starts. copy rebuilds it with the same captures for each launch, as SuspendCallLambda.create
 * needs.
 */
package prize.ui;

import com.nordatro.domain.prize.entities.Coupon;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The take-prize coroutine of GoldenStepCheckAction: runs takePrizeForUser
 * (TakePrizeForUserContinuation.kt) for the selected prize.
 */
public final class TakePrizeForUserContinuation extends SuspendCallLambda {
    public final PrizesViewModel viewModel;
    public final String userDocId;
    /**
     * userDocId and uid are both Strings, so swapping them would still compile; keep the
     * constructor order.
     */
    public final String uid;
    /**
     * onSuccess receives the Coupon and onError a PrizeMessage; takePrizeForUser decides which one
     * fires.
     */
    public final Function1<? super Coupon, Unit> onSuccess;
    public final Function1<? super PrizeMessage, Unit> onError;

    public TakePrizeForUserContinuation(PrizesViewModel viewModel, String userDocId, String uid, Function1 onSuccess, Function1 onError, Continuation<?> completion) {
        super(completion);
        this.viewModel = viewModel;
        this.userDocId = userDocId;
        this.uid = uid;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    protected Object call(Continuation<Object> continuation) {
        return TakePrizeForUserContinuationKt.takePrizeForUser(viewModel, userDocId, uid, onSuccess, onError, continuation);
    }

    @Override
    protected SuspendCallLambda copy(Continuation<?> completion) {
        return new TakePrizeForUserContinuation(viewModel, userDocId, uid, onSuccess, onError, completion);
    }
}
