/*
 * Gives Java a reusable base with the state machine of a compiled suspend lambda. launch calls
 * create and then invokeSuspend, and the body makes its one suspend call with itself as the
 * continuation. If that call suspends, its result later resumes invokeSuspend in state 1, which
 * rethrows a failure or finishes with Unit.
 */
package prize.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body that makes one suspend call, in the form the Kotlin compiler gives a suspend
 * lambda, so Java can hand it to BuildersKt.launch. The prize screens' coroutine classes
 * (PrizeInitContinuation, RaffleClaimCoroutine, ...) extend it with their call.
 */
public abstract class SuspendCallLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the call and 1 after it; any other value reaches the exception below.
     */
    private int label;

    protected SuspendCallLambda(Continuation<?> completion) {
        // Arity 2 matches Function2, the shape of a block that takes a scope and a continuation.
        super(2, (Continuation<Object>) completion);
    }

    /** The suspend call, made with this coroutine as its continuation. */
    protected abstract Object call(Continuation<Object> continuation);

    /** A fresh copy of this body that completes into completion. */
    protected abstract SuspendCallLambda copy(Continuation<?> completion);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope value is ignored. Every start gets a fresh copy, so the label of an instance
        // that has already run is never reused.
        return (Continuation) copy(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendCallLambda) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resume after suspension lands in case 1
                // instead of calling again.
                label = 1;
                if (call(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
