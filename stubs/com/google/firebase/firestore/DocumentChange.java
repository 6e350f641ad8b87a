// Stand-in for firebase-firestore's DocumentChange: one document added to, changed in or removed from query results.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

/**
 * Has no getOldIndex or getNewIndex, unlike Firestore's DocumentChange.
 */
public class DocumentChange {
    public enum Type {
        ADDED,
        MODIFIED,
        REMOVED
    }

    private final QueryDocumentSnapshot document;
    private final Type type;

    DocumentChange(QueryDocumentSnapshot document, Type type) {
        this.document = document;
        this.type = type;
    }

    @NonNull
    public QueryDocumentSnapshot getDocument() {
        return document;
    }

    @NonNull
    public Type getType() {
        return type;
    }
}
