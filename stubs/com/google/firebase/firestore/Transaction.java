// Stand-in for firebase-firestore's Transaction: reads come first, writes are buffered and applied together.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Transaction {
    public interface Function<TResult> {
        @Nullable
        TResult apply(@NonNull Transaction transaction) throws FirebaseFirestoreException;
    }

    private final FirebaseFirestore firestore;
    /**
     * Writes are only collected here, and this stub has no delete() or set() with SetOptions, both
     * of which the library's Transaction offers.
     */
    final List<FirebaseFirestore.Write> writes = new ArrayList<>();

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    @NonNull
    public DocumentSnapshot get(@NonNull DocumentReference documentRef) throws FirebaseFirestoreException {
        if (!writes.isEmpty()) {
            throw new FirebaseFirestoreException("Firestore transactions require all reads to be executed before all writes.",
                    FirebaseFirestoreException.Code.INVALID_ARGUMENT);
        }
        // Nothing records this read, while the library tracks read versions so that a conflicting
        // commit retries the transaction.
        return firestore.snapshot(documentRef);
    }

    @NonNull
    public Transaction set(@NonNull DocumentReference documentRef, @NonNull Object data) {
        writes.add(FirebaseFirestore.Write.set(documentRef, data));
        return this;
    }

    @NonNull
    public Transaction update(@NonNull DocumentReference documentRef, @NonNull Map<String, Object> data) {
        writes.add(FirebaseFirestore.Write.update(documentRef, data));
        return this;
    }

    @NonNull
    public Transaction update(@NonNull DocumentReference documentRef, @NonNull String field, @Nullable Object value,
                              Object... moreFieldsAndValues) {
        writes.add(FirebaseFirestore.Write.update(documentRef, field, value, moreFieldsAndValues));
        return this;
    }
}
