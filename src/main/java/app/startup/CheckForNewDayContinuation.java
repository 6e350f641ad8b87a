/*
 * Resumes CheckForNewDay.execute after it suspends. invokeSuspend stores the value it is resumed
 * with and re-enters execute, passing itself. If execute suspends again, the suspension marker
 * goes back to the caller as is; any other outcome is wrapped in a kotlin Result.
 */
package app.startup;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: CheckForNewDay.kt */
@DebugMetadata(c = "com.nordatro.domain.common.interactors.usecases.CheckForNewDay", f = "CheckForNewDay.kt", l = {32, 32, 33, 33, 34, 34, 36, 41, 43, 44}, m = "execute-0E7RQCE")
public final class CheckForNewDayContinuation extends ContinuationImpl {
    public Object firstSaved;
    public Object secondSaved;
    public int firstSavedInt;
    public int secondSavedInt;
    public Object result;
    public int label;
    public final CheckForNewDay useCase;

    public CheckForNewDayContinuation(CheckForNewDay useCase, Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells execute that this is a resumption with this
        // continuation, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.useCase.execute(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return boxResult(outcome);
    }

    // Calls Result's box-impl by reflection; any reflection failure is rethrown as
    // IllegalStateException.
    private static Object boxResult(Object value) {
        try {
            return Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
