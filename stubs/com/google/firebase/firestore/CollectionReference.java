// Stand-in for firebase-firestore's CollectionReference: a collection of the in-memory database.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, FirebaseFirestore.checkPath(path, false), Collections.emptyList(), Collections.emptyList(), -1);
    }

    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        return new DocumentReference(firestore, FirebaseFirestore.checkPath(collectionPath + "/" + documentPath, true));
    }

    /** Writes a new document under an auto id. */
    @NonNull
    public Task<DocumentReference> add(@NonNull Object data) {
        DocumentReference ref = document(FirebaseFirestore.autoId());
        // A non-Map throws IllegalArgumentException from this call, whereas Firestore also accepts
        // a POJO and maps its properties.
        Task<Void> write = firestore.commitTask(FirebaseFirestore.Write.set(ref, data));
        return write.isSuccessful() ? Tasks.forResult(ref) : Tasks.forException(write.getException());
    }
}
