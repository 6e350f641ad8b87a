/*
 * Runnable that bundles many small deferred tasks. The constructor captures two objects and a
 * kind. run() switches on the kind, casts both objects to the types that branch expects, and does
 * that one task. The class holds no shared state of its own. Branches that touch shared data lock
 * on objects passed in, such as the event collection, the lazy set or the registry's lock object.
 */
package androidx.profileinstaller;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import cb.b1_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.internal.Preconditions;

import f0.a0_2;
import f0.b0_2;
import f0.w_2;

import f5.c0_2;

import g0.g;
import g0.h_2;
import g0.i_2;
import g0.k_2;
import g0.n_2;
import g0.s_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import k9.a1_2;

import oa.m_2;

import z3.q_2;

public final class f_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The two objects come before kind, unlike the field order; nothing is checked here, so a
     * wrong pairing only fails inside run().
     */
    public f_2(Object obj, Object obj2, int i) {
        kind = i;
        first = obj;
        second = obj2;
    }

    @Override
    public final void run() {
        // Any kind outside 0 to 14, negative values included, takes the default branch. A first or
        // second that does not match the chosen branch throws ClassCastException at its cast.
        switch (kind) {
            case 0:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) first, (Context) second);
                return;
            case 1:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) first, (List) second);
                return;
            case 2:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) first, (WindowLayoutInfo) second);
                return;
            case 3:
                ArrayList arrayList = (ArrayList) first;
                a0_2 requests = (a0_2) second;
                m_2.e(arrayList, "$callbacks");
                m_2.e(requests, "$requests");
                // Every per-request callback first gets its paired result. Only after that loop
                // does each callback stored in requests.d receive the whole requests object.
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Pair pair = (Pair) it2.next();
                    ((w_2.b_2) pair.first).a((b0_2) pair.second);
                }
                Iterator it3 = requests.d.iterator();
                while (it3.hasNext()) {
                    ((a0_2.a_2) it3.next()).a(requests);
                }
                return;
            case 4:
                g0.a_2 accessTokenAppId = (g0.a_2) first;
                g0.d_2 appEvent = (g0.d_2) second;
                g eventQueue = g.a;
                // Nothing runs when y0.a_2.b returns true for g. Inside, any Throwable goes to
                // y0.a_2.a with g's class instead of propagating.
                if (!y0.a_2.b(g.class)) {
                    try {
                        m_2.e(accessTokenAppId, "$accessTokenAppId");
                        m_2.e(appEvent, "$appEvent");
                        g0.e eventCollection = g.b;
                        // The lookup and the append share the collection's lock, so adds for the
                        // same app id cannot interleave.
                        synchronized (eventCollection) {
                            s_2 eventsState = eventCollection.h(accessTokenAppId);
                            if (eventsState != null) {
                                eventsState.a(appEvent);
                            }
                        }
                        i_2.a_2 flushBehavior = k_2.c.b();
                        // Under EXPLICIT_ONLY, or with at most 100 events buffered, a flush is
                        // scheduled 15 seconds out. Otherwise g.d is called with EVENT_THRESHOLD
                        // at once; for example, a 101st event under any other behavior flushes
                        // immediately.
                        if (flushBehavior == i_2.a_2.EXPLICIT_ONLY || g.b.g() <= 100) {
                            if (g.d == null) {
                                // Keeping the future in g.d means later events skip scheduling
                                // while this one is pending.
                                g.d = g.c.schedule(g.e, 15L, TimeUnit.SECONDS);
                                return;
                            }
                            return;
                        }
                        g.d(n_2.EVENT_THRESHOLD);
                        return;
                    } catch (Throwable th) {
                        y0.a_2.a(th, g.class);
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                g0.a_2 storeAppId = (g0.a_2) first;
                s_2 appEvents = (s_2) second;
                g storeQueue = g.a;
                if (!y0.a_2.b(g.class)) {
                    try {
                        m_2.e(storeAppId, "$accessTokenAppId");
                        m_2.e(appEvents, "$appEvents");
                        h_2 eventStore = h_2.a;
                        // Hands the app id and its events to h_2.a, with the same guard and
                        // Throwable handling as case 4.
                        h_2.a(storeAppId, appEvents);
                        return;
                    } catch (Throwable th2) {
                        y0.a_2.a(th2, g.class);
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                View view = (View) first;
                h0.e viewObserver = (h0.e) second;
                h0.e.a_2 observerCompanion = h0.e.e_3;
                if (!y0.a_2.b(h0.e.class)) {
                    try {
                        m_2.e(view, "$view");
                        m_2.e(viewObserver, "this$0");
                        // Views that are not EditText are ignored, so viewObserver.b gets only
                        // EditText instances from here.
                        if (view instanceof EditText) {
                            viewObserver.b(view);
                            return;
                        }
                        return;
                    } catch (Throwable th3) {
                        y0.a_2.a(th3, h0.e.class);
                        return;
                    }
                } else {
                    return;
                }
            case 7:
                l0.f_2 billingWrapper = (l0.f_2) first;
                Runnable runnable = (Runnable) second;
                l0.f_2.b_2 billingCompanion = l0.f_2.s;
                if (!y0.a_2.b(l0.f_2.class)) {
                    try {
                        m_2.e(billingWrapper, "this$0");
                        m_2.e(runnable, "$queryPurchaseHistoryRunnable");
                        // Passes a copy of billingWrapper.r, so later changes to r do not alter
                        // the list this call receives.
                        billingWrapper.e("inapp", new ArrayList(billingWrapper.r), runnable);
                        return;
                    } catch (Throwable th4) {
                        y0.a_2.a(th4, l0.f_2.class);
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                String str = (String) first;
                String str2 = (String) second;
                m_2.e(str, "$queriedEvent");
                m_2.e(str2, "$buttonText");
                r0.g.e_3.c(str, str2, new float[0]);
                return;
            case 9:
                JobService jobService = (JobInfoSchedulerService) first;
                JobParameters jobParameters = (JobParameters) second;
                int schedulerValue = JobInfoSchedulerService.a;
                // Passing false reports the job as finished with no reschedule wanted.
                jobService.jobFinished(jobParameters, false);
                return;
            case 10:
                q_2 lazySet = (q_2) first;
                l5.b_2 provider = (l5.b_2) second;
                Object element = provider;
                // The null check of b and the add happen under one lock on lazySet, so other
                // holders of that lock cannot change b between them.
                synchronized (lazySet) {
                    Set values;
                    // Before the set is materialized the provider itself is stored; afterwards its value is added
                    if (lazySet.b == null) {
                        values = lazySet.a;
                    } else {
                        values = lazySet.b;
                        element = provider.get();
                    }
                    values.add(element);
                }
                return;
            case 11:
                ((w4.b_2) ((Map.Entry) first).getKey()).a((w4.a_2) second);
                return;
            case 12:
                FragmentActivity activity = (FragmentActivity) first;
                Runnable onStopRunnable = (Runnable) second;
                z4.a_2.d_2 fragment = z4.a_2.a(z4.a_2.d_2.class,
                        activity.getSupportFragmentManager().findFragmentByTag("FirestoreOnStopObserverSupportFragment"),
                        "FirestoreOnStopObserverSupportFragment");
                // A missing fragment, or one already being removed, is replaced by a new instance
                // added under the same tag.
                if (fragment == null || fragment.isRemoving()) {
                    fragment = new z4.a_2.d_2();
                    // commitAllowingStateLoss lets the add go ahead even after the activity saved
                    // its state. executePendingTransactions applies it at once, so the next lookup
                    // by this tag finds the new fragment.
                    activity.getSupportFragmentManager().beginTransaction()
                            .add(fragment, "FirestoreOnStopObserverSupportFragment").commitAllowingStateLoss();
                    activity.getSupportFragmentManager().executePendingTransactions();
                }
                z4.a_2.b_2 callbacks = fragment.a;
                // Adds to the fragment's runnable list are serialized on that list's lock.
                synchronized (callbacks) {
                    callbacks.a.add(onStopRunnable);
                }
                return;
            case 13:
                f5.a_2.c_2 streamCallback = (f5.a_2.c_2) first;
                a1_2 status = (a1_2) second;
                Objects.requireNonNull(streamCallback);
                // When status.e() holds, the message at level 1 leaves out the status; otherwise
                // level 2 includes it. Both name the stream by its class's simple name and
                // identity hash in hex.
                if (status.e()) {
                    b1_2.b(1, streamCallback.this$0.getClass().getSimpleName(), "(%x) Stream closed.",
                            System.identityHashCode(streamCallback.this$0));
                } else {
                    b1_2.b(2, streamCallback.this$0.getClass().getSimpleName(), "(%x) Stream closed with status: %s.",
                            System.identityHashCode(streamCallback.this$0), status);
                }
                f5.a_2 stream = streamCallback.this$0;
                // stream.d() is checked with a message requiring a started stream before stream.a
                // receives c0_2.Error and the status.
                b0.b_2.x(stream.d(), "Can't handle server close on non-started stream!");
                stream.a(c0_2.Error, status);
                return;
            case 14:
                g5.d_2 task = (g5.d_2) first;
                Runnable action = (Runnable) second;
                Objects.requireNonNull(task);
                action.run();
                // The release is reached only after action.run() returns.
                task.a.release();
                return;
            default:
                x5.s_2 registry = (x5.s_2) first;
                Object key = second;
                Objects.requireNonNull(registry);
                // A null key throws here, before the lock is taken.
                Preconditions.checkNotNull(key);
                // Both removals and the y5 call share the lock on registry.c.a, so no other holder
                // sees the key gone from one map but still in the other.
                synchronized (registry.c.a) {
                    registry.b.remove(key);
                    registry.a.remove(key);
                    y5.a_2.c.a(key);
                }
                return;
        }
    }
}
