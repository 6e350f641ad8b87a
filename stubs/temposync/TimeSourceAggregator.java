// Stand-in for the Tempo time-sync library's source syncer (io.tempo, JitPack only, not served): syncs one time source
// into the store. Its suspend step is written out the way the compiler builds it, because the library copy
// time/sync/SyncSingleTimeSourceContinuation is that step's continuation.
package temposync;

import cache.Storage;
import cache.TimeSourceCache;

import events.EventDispatcher;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import shared.Preconditions2;

import tempo.TempoEvents;
import tempo.TimeSource;
import tempo.TimeSourceConfig;

import tempostorage.AndroidTimeTracker;

import time.sync.SyncSingleTimeSourceContinuation;
import time.sync.SyncTarget;

import timeresult.TimeResult;

public final class TimeSourceAggregator {
    public final List<TimeSource> timeSources;
    public final Storage storage;
    public final AndroidTimeTracker tracker;
    public final EventDispatcher dispatcher;

    public TimeSourceAggregator(List<? extends TimeSource> timeSources, Storage storage, AndroidTimeTracker tracker, EventDispatcher dispatcher) {
        this.timeSources = (List<TimeSource>) timeSources;
        this.storage = storage;
        this.tracker = tracker;
        this.dispatcher = dispatcher;
    }

    /**
     * Asks the target's source for the time (first suspension), then stores the answer, with the boot it was taken
     * on, as the source's cache (second suspension). Returns the cache, or null when the source gave no time. On
     * resume the continuation calls back with a null target; the target is then in its savedA.
     */
    public static Object syncSingleTimeSource(TimeSourceAggregator owner, SyncTarget target, Continuation<? super TimeSourceCache> completion) {
        SyncSingleTimeSourceContinuation continuation;
        if (completion instanceof SyncSingleTimeSourceContinuation
                && (((SyncSingleTimeSourceContinuation) completion).resultState & Integer.MIN_VALUE) != 0) {
            continuation = (SyncSingleTimeSourceContinuation) completion;
            continuation.resultState -= Integer.MIN_VALUE;
            owner = continuation.owner;
        } else {
            continuation = new SyncSingleTimeSourceContinuation(owner, (Continuation) completion);
        }
        Object result = continuation.savedResult;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.resultState) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.savedA = target;
                continuation.resultState = 1;
                result = target.source.requestTime(continuation);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                target = (SyncTarget) continuation.savedA;
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return continuation.savedB;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        TimeSourceConfig config = target.source.getConfig();
        if (!(result instanceof TimeResult.Success)) {
            Preconditions2.emit(new TempoEvents.SyncFailed(config.id, ((TimeResult.Failure) result).message), owner.dispatcher);
            return null;
        }
        TimeResult.Success time = (TimeResult.Success) result;
        TimeSourceCache cache = new TimeSourceCache(config.id, config.priority, time.requestTime, time.requestUptime,
                owner.tracker.estimatedBootTime(), owner.tracker.bootCount());
        continuation.savedB = cache;
        continuation.resultState = 2;
        if (owner.storage.putCache(cache, continuation) == suspended) {
            return suspended;
        }
        return cache;
    }
}
