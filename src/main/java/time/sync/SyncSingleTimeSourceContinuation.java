/*
 * Carries the suspended state of TimeSourceAggregator.syncSingleTimeSource so that call can resume
 * after one of its suspension points.
 */
package time.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import temposync.TimeSourceAggregator;

@DebugMetadata(c = "io.tempo.internal.domain.useCases.SyncTimeSourcesUC", f = "SyncTimeSourcesUC.kt", l = {53, 64}, m = "syncSingleTimeSource")
public final class SyncSingleTimeSourceContinuation extends ContinuationImpl {
    public Object savedA;
    public Object savedB;
    public Object savedResult;
    // Bit 31 marks a resumption and the remaining bits hold the state label. For a label of 1, the
    // value becomes -2147483647.
    public int resultState;
    public final TimeSourceAggregator owner;

    public SyncSingleTimeSourceContinuation(TimeSourceAggregator owner, Continuation<? super SyncSingleTimeSourceContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Flags the state so the call resumes instead of starting over.
        this.resultState |= Integer.MIN_VALUE;
        // The second argument is null here, so anything the resumed call needs must come from this
        // object's saved fields.
        return TimeSourceAggregator.syncSingleTimeSource(this.owner, null, this);
    }
}
