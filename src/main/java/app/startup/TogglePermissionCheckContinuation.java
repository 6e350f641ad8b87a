/*
 * Resumes TogglePermissionCheck.execute after a suspension. invokeSuspend stores the value it is
 * resumed with in result and calls execute again, passing itself.
 */
package app.startup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: TogglePermissionCheck.kt */
@DebugMetadata(c = "com.nordatro.domain.common.interactors.usecases.TogglePermissionCheck", f = "TogglePermissionCheck.kt", l = {12, 12}, m = "execute")
public final class TogglePermissionCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TogglePermissionCheck useCase;

    public TogglePermissionCheckContinuation(TogglePermissionCheck useCase, Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption. Whatever execute returns, including the
        // suspension marker, goes back to the caller unwrapped.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(this);
    }
}
