// Stand-in for firebase-firestore's QueryDocumentSnapshot: a document in query results (it always exists).
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }

    @NonNull
    @Override
    public <T> T toObject(@NonNull Class<T> valueType) {
        // Unlike Firestore, which asserts that the converted object is non-null, this stub returns
        // whatever DocumentSnapshot gives.
        return super.toObject(valueType);
    }

    @NonNull
    @Override
    public <T> T toObject(@NonNull Class<T> valueType, @NonNull ServerTimestampBehavior serverTimestampBehavior) {
        return super.toObject(valueType, serverTimestampBehavior);
    }
}
