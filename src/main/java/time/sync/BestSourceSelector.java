/*
 * Chooses between two time source cache readings. Given the best reading so far (first, possibly
 * null) and a candidate (second), it returns the candidate if it passes the priority, boot and
 * known-source checks, and otherwise returns the previous best. Each invoke builds a fresh
 * instance, stores both readings and runs the body at once, so no state carries over between
 * calls. The boot checks compare the candidate against the clock in config.policy.
 */
package time.sync;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import cache.TimeSourceCache;

import estimation.TimeEstimator;

import tempo.TimeSource;

import tempostorage.AndroidTimeTracker;

@DebugMetadata(c = "io.tempo.internal.domain.useCases.GetBestAvailableTimeSourceUC$invoke$2", f = "GetBestAvailableTimeSourceUC.kt", l = {}, m = "invokeSuspend")
public final class BestSourceSelector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
 public final SyncContext config;
 // Only readings whose timeSourceId is a key in this map can become the best.
 public final Map<String, TimeSource> sourcesByName;
 public Object first;
 public Object second;

 public BestSourceSelector(SyncContext config, Map<String, ? extends TimeSource> sourcesByName, Continuation<? super BestSourceSelector> continuation) {
  super(3, (Continuation) continuation);
  this.config = config;
  this.sourcesByName = (Map<String, TimeSource>) sourcesByName;
 }

 @Override
 public final Object invokeSuspend(Object $result) {
  TimeSourceCache best;
  ResultKt.throwOnFailure($result);
  TimeSourceCache best2 = (TimeSourceCache) this.first;
  TimeSourceCache current = (TimeSourceCache) this.second;
  Integer bestPriority = best2 == null ? null : Integer.valueOf(best2.priority);
  // Ties go to the candidate: if the best has priority 5, a candidate of 5 passes and one of 4 is
  // kept out. With no best the floor is -1000, so a candidate below -1000 is never picked.
  if (current.priority >= (bestPriority == null ? -1000 : bestPriority.intValue())) {
   TimeEstimator policy = this.config.policy;
   Integer reference = ((AndroidTimeTracker) policy.clock).bootCount();
   // When the clock reports a boot count, only a reading taken with an equal count is accepted.
   if (reference == null) {
    // Without a reference value, accept readings within 5 seconds of the clock.
    if (Math.abs(current.estimatedBootTime - ((AndroidTimeTracker) policy.clock).estimatedBootTime()) <= 5000) {
     best = current;
     if (this.sourcesByName.containsKey(current.timeSourceId)) {
      best2 = best;

     }
    }
   } else if (Intrinsics.areEqual(reference, (Object) current.bootCount)) {
    best = current;
    if (this.sourcesByName.containsKey(current.timeSourceId)) {
     best2 = best;
    }
   }
  }
  // Whenever any check fails, the previous best is returned, and it can still be null.
  return best2;
 }

 @Override
 public final Object invoke(Object timeSourceReading, Object timeSourceReading2, Object continuation) {
  BestSourceSelector selector = new BestSourceSelector(this.config, this.sourcesByName, (Continuation) continuation);
  selector.first = timeSourceReading;
  selector.second = timeSourceReading2;
  return selector.invokeSuspend(Unit.INSTANCE);
 }

}
