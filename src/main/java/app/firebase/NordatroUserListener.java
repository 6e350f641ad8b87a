/*
 * Emits a user from a Firestore query listener into a coroutine channel. Only the first document
 * of each non-empty snapshot is mapped, given its document id, converted to the domain user and
 * offered. Errors, null snapshots and empty results emit nothing.
 */
package app.firebase;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.nordatro.data.entities.NordatroUserFirebaseEntity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ProducerScope;

public final class NordatroUserListener implements EventListener<QuerySnapshot> {
    public final ProducerScope callback;

    public NordatroUserListener(ProducerScope callback) {
        this.callback = callback;
    }

    @Override
    public void onEvent(QuerySnapshot snapShot, FirebaseFirestoreException exception) {
        if (exception == null) {
            if (snapShot != null) {
                if (!snapShot.getDocuments().isEmpty()) {
                    // Any further documents that match are ignored.
                    NordatroUserFirebaseEntity fb = CollectionsKt.first(snapShot.getDocuments()).toObject(NordatroUserFirebaseEntity.class);
                    String docId = CollectionsKt.first(snapShot.getDocuments()).getReference().getId();
                    // A document that cannot be mapped makes this throw inside the listener
                    // callback.
                    Intrinsics.checkNotNull(fb);
                    fb.setDocId(docId);

                    callback.offer(NordatroUserFirebaseEntity.Companion.toNordatroUser(fb));
                }
            }
        }
    }
}
