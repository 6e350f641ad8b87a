/*
 * Bundles many unrelated one-shot jobs into a single Runnable, so each can be posted to an
 * executor, handler or queue as one object. The constructor stores a target, an argument and a
 * kind. run() switches on kind, casts target and argument to the types that branch expects and
 * then does the job, so a caller must pair each kind with matching objects or a ClassCastException
 * follows. Three branches (kinds 4, 6 and 7) are wrapped by crashshield.Guard: they skip their
 * work when Guard reports their owner disabled, and they hand caught throwables to
 * Guard.handleThrowable instead of letting them escape.
 */
package androidx.browser.trusted;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.core.state.StateHolder;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import checks.Preconditions2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TaskExecutor;

import grpc.Metadata;

import intents.IntentHandler;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/* Runs one of several small tasks; kind selects which one, target and argument are its inputs. */
public final class TaskRunnable implements Runnable {
    /**
     * Secondary input of the task; like target, its required type depends on kind.
     */
    public final Object argument;
    /**
     * Selects the branch in run(). Values 0 to 15 other than 11 have their own case, and every
     * other value, 11 included, reaches the default branch.
     */
    public final int kind;
    /**
     * Primary object of the task, usually the receiver of the work; it is cast to a different type
     * in each branch.
     */
    public final Object target;

    public TaskRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        // Stays null unless branch 8 finds another query already listening on the same target; it
        // is then handed to computeChange.
        remote.ViewOptions viewOptions = null;
        switch (this.kind) {
            // Kinds 0 to 2 only forward target and argument to an existing static method.
            case 0:
                TrustedWebActivityServiceConnectionPool.lambda$postNotifyTwaVisibilityChanged$0((TrustedWebActivityServiceConnectionPool) this.target, (Uri) this.argument);
                return;
            case 1:
                ViewTransition.applyToViews((ViewTransition) this.target, (View[]) this.argument);
                return;
            case 2:
                FragmentStrictMode.handleViolation((String) this.target, (Violation) this.argument);
                return;
            case 3:
                sdk.ConfigListener listener = (sdk.ConfigListener) this.target;
                sdk.Config.Payload payload = (sdk.Config.Payload) this.argument;
                // Throws before handlePayload is reached if listener is null.
                Intrinsics.checkNotNullParameter(listener, "this$0");
                listener.handlePayload(payload);
                return;
            case 4:
                Context applicationContext = (Context) this.target;
                String applicationId = (String) this.argument;
                sdk.Settings settings = sdk.Settings.INSTANCE;
                // settings2 is the object given to Guard for both the disabled check and error
                // reporting in this branch.
                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                sdk.Settings settings2 = sdk.Settings.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                if (!crashshield.Guard.isDisabled(settings2)) {
                    try {
                        shared.AttributionStore attributionStore = shared.AttributionStore.get(applicationContext);
                        // Mode 0 is Context.MODE_PRIVATE.
                        SharedPreferences preferences = applicationContext.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        // The ping key is the id with "ping" appended, so id "123" reads and
                        // writes "123ping". The default 0 means no successful ping has been stored
                        // yet.
                        String pingKey = Intrinsics.stringPlus(applicationId, "ping");
                        long lastPing = preferences.getLong(pingKey, 0);
                        JSONObject buildInstallRequestJson;
                        try {
                            eventutil.EventBuilder eventBuilder = eventutil.EventBuilder.INSTANCE;
                            buildInstallRequestJson = eventutil.EventBuilder.buildInstallRequestJson(eventutil.EventBuilder.ActivityType.MOBILE_INSTALL_EVENT, attributionStore, appevents.Identity.get(applicationContext), sdk.Settings.getDeviceId(applicationContext), applicationContext);
                        } catch (JSONException e) {
                            // This exception is itself caught by the catch (Exception) handler
                            // below, so a JSON failure ends the task without sending a request.
                            throw new sdk.SdkException("An error occurred while publishing install.", e);
                        }
                        // Builds the request path from the id, e.g. "123" gives "123/activities".
                        String format = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                        ((StateHolder) sdk.Settings.executor).getClass();
                        sdk.GraphRequest newPostRequest = sdk.GraphRequest.Companion.newPostRequest(null, format, buildInstallRequestJson, null);
                        // Short-circuit order matters: execute() runs only while lastPing is 0.
                        // The request is sent on each run until one succeeds with no error. After
                        // that the current time is stored, and later runs skip the network call.
                        if (lastPing == 0 && newPostRequest.execute().error == null) {
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putLong(pingKey, System.currentTimeMillis());
                            edit.apply();
                        }
                    } catch (Exception e2) {
                    } catch (Throwable throwable) {
                        // Exceptions are dropped by the empty handler above, so only other
                        // throwables, such as Errors, reach Guard here.
                        crashshield.Guard.handleThrowable(throwable, settings2);
                    }
                }
                return;
            case 5:
                sdk.Tracker.Callback callback = (sdk.Tracker.Callback) this.target;
                sdk.Session session = (sdk.Session) this.argument;
                int bitmask = sdk.Session.FLAGS;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // Both objects are null-checked before the callback runs. The callback must be a
                // TypedCallback or the cast fails, and it receives the session's id, extra and
                // value.
                Intrinsics.checkNotNullParameter(session, "this$0");
                ((sdk.Tracker.TypedCallback) callback).onResult(session.id, session.extra, session.value);
                return;
            case 6:
                String key = (String) this.target;
                String value = (String) this.argument;
                appevents.Cache cache = appevents.Cache.INSTANCE;
                if (!crashshield.Guard.isDisabled(appevents.Cache.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(key, "$key");
                        Intrinsics.checkNotNullParameter(value, "$value");
                        // The cache is loaded first when its loaded flag is false. If prefs is
                        // still null afterwards, the Kotlin uninitialized-property error is raised
                        // and routed to Guard.
                        if (!appevents.Cache.loaded.get()) {
                            appevents.Cache.INSTANCE.load();
                        }
                        SharedPreferences prefs = appevents.Cache.prefs;
                        if (prefs != null) {
                            // apply() updates the in-memory preferences at once and writes to disk
                            // asynchronously.
                            prefs.edit().putString(key, value).apply();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }
                    } catch (Throwable cacheError) {
                        crashshield.Guard.handleThrowable(cacheError, appevents.Cache.class);
                        return;
                    }
                } else {
                    return;
                }
                // A successful write breaks out of the switch, ending run() just like the returns
                // in other branches.
                break;
            case 7:
                String tree = (String) this.target;
                indexing.Indexer indexer = (indexing.Indexer) this.argument;
                indexing.Indexer.Companion companion = indexing.Indexer.companion;
                if (!crashshield.Guard.isDisabled(indexing.Indexer.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(tree, "$tree");
                        Intrinsics.checkNotNullParameter(indexer, "this$0");
                        // Hashes the UTF-8 bytes of the tree string, so equal strings always give
                        // equal hashes.
                        byte[] bytes = tree.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        String treeHash;
                        try {
                            // An MD5 digest is 16 bytes, which the loop below turns into a
                            // 32-character lowercase hex string.
                            MessageDigest instance = MessageDigest.getInstance("MD5");
                            Intrinsics.checkNotNullExpressionValue(instance, "hash");
                            instance.update(bytes);
                            byte[] digest = instance.digest();
                            StringBuilder sb = new StringBuilder();
                            Intrinsics.checkNotNullExpressionValue(digest, "digest");
                            // Each byte becomes two hex digits, high nibble first. Masking with 15
                            // strips the sign bits, so byte -85 (0xAB) gives -6 & 15 = 10 and -85
                            // & 15 = 11, written as "a" then "b".
                            for (byte b : digest) {
                                sb.append(Integer.toHexString(b >> 4 & 15));
                                sb.append(Integer.toHexString(b >> 0 & 15));
                            }
                            String stringBuffer = sb.toString();
                            Intrinsics.checkNotNullExpressionValue(stringBuffer, "builder.toString()");
                            treeHash = stringBuffer;
                        } catch (NoSuchAlgorithmException e3) {
                            // A null hash forces the send below.
                            treeHash = null;
                        }
                        sdk.Config config = sdk.Config.holder.get();
                        // Sends only when the hash differs from indexer.hash, so an unchanged tree
                        // is not sent again; the new hash travels with the request.
                        if (treeHash == null || !Intrinsics.areEqual((Object) treeHash, (Object) indexer.hash)) {
                            indexing.Indexer.Companion companion2 = indexing.Indexer.companion;
                            sdk.Settings settings3 = sdk.Settings.INSTANCE;
                            indexer.send(indexing.Indexer.Companion.buildRequest(tree, config, sdk.Settings.getAppIdentity(), "app_indexing"), treeHash);
                        }
                    } catch (Throwable indexError) {
                        crashshield.Guard.handleThrowable(indexError, indexing.Indexer.class);
                    }
                }
                return;
            case 8:
                query.RemoteManager remoteManager = (query.RemoteManager) this.target;
                query.ViewListener viewListener = (query.ViewListener) this.argument;
                query.ListenerRegistry listenerRegistry = remoteManager.registry;
                listenerRegistry.getClass();
                query.QueryKey queryKey = viewListener.key;
                // One ListenerState per query key collects every listener on that query. isNew
                // marks the first listener, and only that listener starts a listen on the query
                // engine below.
                query.ListenerRegistry.ListenerState listenerState = listenerRegistry.states.get(queryKey);
                boolean raise = true;
                boolean isNew = listenerState == null;
                if (isNew) {
                    listenerState = new query.ListenerRegistry.ListenerState();
                    listenerRegistry.states.put(queryKey, listenerState);
                }
                listenerState.listeners.add(viewListener);
                // A brand-new listener must not already match the registry's current online state,
                // or the check fails.
                Preconditions2.checkState(!viewListener.matchesOnline(listenerRegistry.onlineState), "onOnlineStateChanged() shouldn't raise an event for brand-new listeners.");
                query.ViewSnapshot viewSnapshot = listenerState.lastSnapshot;
                // Events are raised for the added listener only when the query already has a
                // snapshot and matchesSnapshot accepts it.
                if (viewSnapshot == null || !viewListener.matchesSnapshot(viewSnapshot)) {
                    raise = false;
                }
                if (raise) {
                    listenerRegistry.raiseEvents();
                }
                // Only the first listener on a key registers the query with the engine; later
                // listeners just join the existing state.
                if (isNew) {
                    query.QueryEngine queryEngine = listenerRegistry.engine;
                    queryEngine.trace("listen");
                    // The engine must not already track this key, or the check fails.
                    Preconditions2.checkState(!queryEngine.queries.containsKey(queryKey), "We already listen to query: %s", queryKey);
                    local.LocalStore store = queryEngine.localStore;
                    query.Target queryTarget = queryKey.toTarget();
                    // Reuses cached target data when present. Otherwise an "Allocate target"
                    // transaction fills holder with a new id and data.
                    local.TargetData allocatedTarget = store.targetCache.getTargetData(queryTarget);
                    int targetId;
                    if (allocatedTarget != null) {
                        targetId = allocatedTarget.targetId;
                    } else {
                        local.LocalStore.TargetHolder holder = new local.LocalStore.TargetHolder(null);
                        store.persistence.runTransaction("Allocate target", new shared.DispatchingRunnable(store, holder, queryTarget, 4));
                        targetId = holder.targetId;
                        allocatedTarget = holder.targetData;
                    }
                    // Stores the target in both in-memory maps the first time its id is seen,
                    // keeping targetsById and targetIdsByTarget in step.
                    if (store.targetsById.get(targetId) == null) {
                        store.targetsById.put(targetId, allocatedTarget);
                        store.targetIdsByTarget.put(queryTarget, targetId);
                    }
                    queryEngine.remoteStore.listen(allocatedTarget);
                    int listenTargetId = allocatedTarget.targetId;
                    local.QueryData allocateQuery = queryEngine.localStore.allocateQuery(queryKey, true);
                    // If another query already uses this target id, the new view takes that
                    // query's sync state: synced is true when the first query's view type is 3.
                    if (queryEngine.targetKeys.get(listenTargetId) != null) {
                        query.QueryKey queryKey2 = queryEngine.targetKeys.get(listenTargetId).get(0);
                        boolean synced = queryEngine.queries.get(queryKey2).view.type == 3;
                        collection.KeySet<model.DocumentKey> emptyKeys;
                        viewOptions = new remote.ViewOptions(tokens.ViewSource.DEFAULT, synced, emptyKeys = model.DocumentKey.EMPTY, emptyKeys, emptyKeys);
                    }
                    query.ViewBuilder viewBuilder = new query.ViewBuilder(queryKey, allocateQuery.kind);
                    shared.ViewChange computeChange = viewBuilder.computeChange(viewBuilder.computeDocuments(allocateQuery.documents), viewOptions);
                    // Applies the initial document changes for the new view under the listen
                    // target id.
                    queryEngine.applyChanges((List) computeChange.changes, listenTargetId);
                    query.QueryListener queryListener = new query.QueryListener(queryKey, listenTargetId, viewBuilder);
                    queryEngine.queries.put(queryKey, queryListener);
                    if (!queryEngine.targetKeys.containsKey(listenTargetId)) {
                        queryEngine.targetKeys.put(listenTargetId, new ArrayList(1));
                    }
                    // targetKeys maps each target id to its query keys in the order they were
                    // added; the first entry is the one consulted above.
                    queryEngine.targetKeys.get(listenTargetId).add(queryKey);
                    ((query.ListenerRegistry) queryEngine.callback).onViewSnapshots(Collections.singletonList((query.ViewSnapshot) computeChange.snapshot));
                    // Records the assigned target id in the registry's state for this key.
                    listenerState.targetId = allocatedTarget.targetId;
                    return;
                }
                return;
            case 9:
                local.LocalStore localStore = (local.LocalStore) this.target;
                List list = (List) this.argument;
                int batchSize = local.LocalStore.BATCH_SIZE;
                localStore.getClass();
                // The loop ends only through the return once the iterator is exhausted, so an
                // empty list returns at once.
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        local.TargetChange targetChange = (local.TargetChange) it.next();
                        int changeTargetId = targetChange.targetId;
                        // For each change, the resume token is stored, each added key is removed
                        // from the remote document cache, and those keys are then dropped from the
                        // target's key set.
                        localStore.targetStore.setResumeToken(targetChange.resumeToken, changeTargetId);
                        collection.KeySet keySet = targetChange.addedKeys;
                        Iterator it2 = keySet.iterator();
                        while (it2.hasNext()) {
                            localStore.persistence.remoteDocumentCache().remove((model.DocumentKey) it2.next());
                        }
                        localStore.targetStore.removeTargetKeys(keySet, changeTargetId);
                        // For a change that is not current, the target's cached data is replaced
                        // by the result of withSnapshotVersion; the check fails if the id is
                        // unknown.
                        if (!targetChange.current) {
                            local.TargetData targetData = localStore.targetsById.get(changeTargetId);
                            Preconditions2.checkState(targetData != null, "Can't set limbo-free snapshot version for unknown target: %s", Integer.valueOf(changeTargetId));
                            local.TargetData withSnapshotVersion = targetData.withSnapshotVersion(targetData.snapshotVersion);
                            localStore.targetsById.put(changeTargetId, withSnapshotVersion);
                        }
                    } else {
                        return;
                    }
                }
            case 10:
                remote.Stream.HeadersObserver headersObserver = (remote.Stream.HeadersObserver) this.target;
                Metadata metadata = (Metadata) this.argument;
                headersObserver.getClass();
                HashMap hashMap = new HashMap();
                Set headerNames;
                // Names are read by index into a set, so repeated header names collapse to one
                // entry; empty metadata yields an empty set.
                if (metadata.isEmpty()) {
                    headerNames = Collections.emptySet();
                } else {
                    HashSet names = new HashSet(metadata.size);
                    for (int i = 0; i < metadata.size; i++) {
                        // String(byte[], int) with hibyte 0 maps each byte to one char in
                        // U+0000..U+00FF without using a charset.
                        names.add(new String(metadata.name(i), 0));
                    }
                    headerNames = Collections.unmodifiableSet(names);
                }
                for (String headerName : (Set<String>) headerNames) {
                    Set<String> set = remote.HeaderFilter.ALLOWED;
                    // Locale.ENGLISH keeps lowercasing independent of the device locale, so names
                    // compare reliably against the allowed set.
                    String lowerCase = headerName.toLowerCase(Locale.ENGLISH);
                    if (set.contains(lowerCase)) {
                        // Allowed headers are kept under their original-case name, with the value
                        // read through an ASCII-marshalled key.
                        hashMap.put(headerName, (String) metadata.get(Metadata.Key.of(headerName, Metadata.ASCII_MARSHALLER)));
                    }
                }
                // Logs only when at least one allowed header arrived, tagging the line with the
                // stream's class name and its identity hash in hex.
                if (!hashMap.isEmpty()) {
                    Logger.log(1, headersObserver.this$0.getClass().getSimpleName(), "(%x) Stream received headers: %s", Integer.valueOf(System.identityHashCode(headersObserver.this$0)), hashMap);
                    return;
                }
                return;
            case 12:
                remote.ChannelProvider channelProvider = (remote.ChannelProvider) this.target;
                grpc.Channel channel = (grpc.Channel) this.argument;
                channelProvider.getClass();
                Logger.log(1, "GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
                // The provider is reset before a ResetTask carrying the old channel is queued on
                // its queue.
                channelProvider.reset();
                channelProvider.queue.enqueue(new remote.ResetTask(channelProvider, channel, 1));
                return;
            case 13:
                remote.RemoteStore remoteStore = (remote.RemoteStore) this.target;
                remote.ReachabilityMonitor.Status status = (remote.ReachabilityMonitor.Status) this.argument;
                remoteStore.getClass();
                // Restarts only when the store is started and reachability disagrees with the
                // tracked state. For example, REACHABLE while ONLINE or UNREACHABLE while OFFLINE
                // changes nothing, but REACHABLE while OFFLINE restarts the streams.
                if ((!status.equals(remote.ReachabilityMonitor.Status.REACHABLE) || !remoteStore.onlineStateTracker.state.equals(query.ConnectionState.ONLINE))
                        && (!status.equals(remote.ReachabilityMonitor.Status.UNREACHABLE) || !remoteStore.onlineStateTracker.state.equals(query.ConnectionState.OFFLINE))
                        && remoteStore.started) {
                    Logger.log(1, "RemoteStore", "Restarting streams for network reachability change.");
                    remoteStore.restartStreams();
                    return;
                }
                return;
            case 14:
                timing.TimeTracker timeTracker = (timing.TimeTracker) this.target;
                Runnable runnable = (Runnable) this.argument;
                timeTracker.getClass();
                // The epoch-millisecond time is recorded before the runnable runs, so lastTime is
                // set even if the runnable throws.
                timeTracker.lastTime = new Date().getTime();
                runnable.run();
                return;
            // Passes the intent straight to the handler.
            case 15:
                ((IntentHandler) this.target).handleIntent((Intent) this.argument);
                return;
            // Every kind without its own case, 11 included, fetches a token. The
            // TaskCompletionSource is completed with the token, or with the Exception fetchToken
            // throws, so the linked Task finishes either way.
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                TaskExecutor taskExecutor = FirebaseMessaging.EXECUTOR;
                try {
                    taskCompletionSource.setResult(firebaseMessaging.fetchToken());
                    return;
                } catch (Exception e4) {
                    taskCompletionSource.setException(e4);
                    return;
                }
        }
    }
}
