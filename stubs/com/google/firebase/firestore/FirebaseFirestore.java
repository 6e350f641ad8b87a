// Stand-in for firebase-firestore's FirebaseFirestore: a small working document database kept in memory.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * One process-wide database that needs no FirebaseApp or Context. Every call completes its Task before it returns,
 * and snapshot listeners are called on the thread that made the change. Reads, writes and transactions are
 * serialized on one lock.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private static final String AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random RANDOM = new SecureRandom();

    /** Document path ("users/abc", "raffles/r/tickets/t") to its fields. */
    private final Map<String, Map<String, Object>> documents = new HashMap<>();
    private final List<Query.Registration> registrations = new ArrayList<>();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    private FirebaseFirestore() {
    }

    @NonNull
    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /** Test support: empties the database and drops every snapshot listener; references made before stay usable. */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.documents.clear();
            for (Query.Registration registration : INSTANCE.registrations) {
                registration.removed = true;
            }
            INSTANCE.registrations.clear();
        }
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /**
     * The settings are stored but not read by this class, and a change is accepted at any time,
     * whereas Firestore throws IllegalStateException for different settings once the instance has
     * started.
     */
    public void setFirestoreSettings(@NonNull FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    @NonNull
    public Task<Void> enableNetwork() {
        // Succeeds at once and does nothing; in Firestore this turns network access back on after
        // disableNetwork.
        return Tasks.forResult(null);
    }

    /**
     * Runs the function once while holding the database lock, then applies its buffered writes together. An
     * exception thrown by the function fails the Task with that same exception and nothing is written.
     */
    @NonNull
    public <TResult> Task<TResult> runTransaction(@NonNull Transaction.Function<TResult> updateFunction) {
        // The function runs on the calling thread and is never retried, whereas Firestore runs it
        // on a background thread and may run it again on contention.
        synchronized (this) {
            Transaction transaction = new Transaction(this);
            TResult result;
            try {
                result = updateFunction.apply(transaction);
                commit(transaction.writes);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
            return Tasks.forResult(result);
        }
    }

    static String autoId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(AUTO_ID_CHARS.charAt(RANDOM.nextInt(AUTO_ID_CHARS.length())));
        }
        return id.toString();
    }

    /** Splits a slash path and checks it names a collection (odd) or a document (even number of segments). */
    static String checkPath(String path, boolean document) {
        List<String> segments = new ArrayList<>();
        // Empty segments are dropped, so "a//b" names a/b, whereas Firestore rejects a path
        // containing "//".
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        if (segments.isEmpty() || (segments.size() % 2 == 0) != document) {
            throw new IllegalArgumentException("Invalid " + (document ? "document" : "collection")
                    + " reference: " + path);
        }
        return String.join("/", segments);
    }

    synchronized DocumentSnapshot snapshot(DocumentReference ref) {
        Map<String, Object> data = documents.get(ref.getPath());
        return new DocumentSnapshot(ref, data == null ? null : Values.copyMap(data));
    }

    /** The documents of a query's collection that match it, in its order. */
    synchronized List<QueryDocumentSnapshot> run(Query query) {
        String prefix = query.collectionPath + "/";
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String path = entry.getKey();
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0 && query.matches(entry.getValue())) {
                matches.add(new QueryDocumentSnapshot(new DocumentReference(this, path), Values.copyMap(entry.getValue())));
            }
        }
        matches.sort(query.comparator());
        if (query.limit >= 0 && matches.size() > query.limit) {
            return new ArrayList<>(matches.subList(0, (int) query.limit));
        }
        return matches;
    }

    synchronized void register(Query.Registration registration) {
        registrations.add(registration);
        // The first result is delivered during this call on the caller's thread, whereas Firestore
        // posts listener events to the main thread by default.
        registration.deliver();
    }

    synchronized void unregister(Query.Registration registration) {
        registration.removed = true;
        registrations.remove(registration);
    }

    /**
     * Applies writes in order, all or none: an update of a missing document fails with NOT_FOUND. Server
     * timestamps get the commit time. Listeners whose results changed are then told.
     */
    synchronized void commit(List<Write> writes) throws FirebaseFirestoreException {
        Timestamp commitTime = Timestamp.now();
        Map<String, Map<String, Object>> changed = new HashMap<>();
        for (Write write : writes) {
            String path = write.ref.getPath();
            Map<String, Object> current = changed.containsKey(path) ? changed.get(path) : documents.get(path);
            Map<String, Object> next;
            if (write.kind == Write.DELETE) {
                next = null;
            } else if (write.kind == Write.SET) {
                next = new HashMap<>();
                for (Map.Entry<String, Object> field : write.data.entrySet()) {
                    Values.apply(next, Arrays.asList(field.getKey()), field.getValue(), commitTime);
                }
            } else {
                if (current == null) {
                    throw new FirebaseFirestoreException("No document to update: " + path,
                            FirebaseFirestoreException.Code.NOT_FOUND);
                }
                next = Values.copyMap(current);
                for (Map.Entry<String, Object> field : write.data.entrySet()) {
                    Values.apply(next, Arrays.asList(field.getKey().split("\\.", -1)), field.getValue(), commitTime);
                }
            }
            changed.put(path, next);
        }
        for (Map.Entry<String, Map<String, Object>> entry : changed.entrySet()) {
            if (entry.getValue() == null) {
                documents.remove(entry.getKey());
            } else {
                documents.put(entry.getKey(), entry.getValue());
            }
        }
        for (Query.Registration registration : new ArrayList<>(registrations)) {
            registration.deliver();
        }
    }

    Task<Void> commitTask(Write write) {
        try {
            commit(Collections.singletonList(write));
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    /** One buffered write: set (fields replace the document), update (dotted field paths) or delete. */
    static final class Write {
        static final int SET = 0;
        static final int UPDATE = 1;
        static final int DELETE = 2;

        final DocumentReference ref;
        final int kind;
        final Map<String, Object> data;

        Write(DocumentReference ref, int kind, Map<String, Object> data) {
            this.ref = ref;
            this.kind = kind;
            this.data = data;
        }

        static Write set(DocumentReference ref, Object data) {
            // Firestore also accepts a POJO and serializes its properties, which this stub
            // refuses.
            if (!(data instanceof Map)) {
                throw new IllegalArgumentException("Only a Map can be written");
            }
            return new Write(ref, SET, Values.encodeMap((Map<?, ?>) data));
        }

        static Write update(DocumentReference ref, Map<String, Object> data) {
            return new Write(ref, UPDATE, Values.encodeMap(data));
        }

        static Write update(DocumentReference ref, String field, Object value, Object... moreFieldsAndValues) {
            if (moreFieldsAndValues.length % 2 != 0) {
                throw new IllegalArgumentException("Missing value in call to update");
            }
            Map<String, Object> data = new HashMap<>();
            data.put(field, value);
            for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
                data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
            }
            return update(ref, data);
        }
    }
}
