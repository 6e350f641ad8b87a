// Stand-in for firebase-firestore's DocumentReference: a document of the in-memory database.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @NonNull
    public String getPath() {
        return path;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    @NonNull
    public Task<DocumentSnapshot> get() {
        // Always succeeds with the stored state and has no cache or server source, unlike
        // Firestore's get, which can fail.
        return Tasks.forResult(firestore.snapshot(this));
    }

    /** Replaces the document with the map's fields (keys are field names, dots included). */
    @NonNull
    public Task<Void> set(@NonNull Object data) {
        // Anything but a Map throws here instead of failing the Task, and Firestore would
        // serialize a POJO.
        return firestore.commitTask(FirebaseFirestore.Write.set(this, data));
    }

    /** Changes the named fields (dotted keys reach into maps); fails with NOT_FOUND if the document is missing. */
    @NonNull
    public Task<Void> update(@NonNull Map<String, Object> data) {
        return firestore.commitTask(FirebaseFirestore.Write.update(this, data));
    }

    @NonNull
    public Task<Void> update(@NonNull String field, Object value, Object... moreFieldsAndValues) {
        return firestore.commitTask(FirebaseFirestore.Write.update(this, field, value, moreFieldsAndValues));
    }

    @NonNull
    public Task<Void> delete() {
        return firestore.commitTask(new FirebaseFirestore.Write(this, FirebaseFirestore.Write.DELETE, null));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path)
                && ((DocumentReference) o).firestore == firestore;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
