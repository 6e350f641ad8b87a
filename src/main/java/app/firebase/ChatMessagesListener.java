/*
 * Feeds chat messages from a Firestore query listener into a coroutine channel. The newly added
 * documents in each snapshot are mapped to chat messages, given their document ids and appended to
 * the list passed in, and then that whole list is offered to the producer.
 */
package app.firebase;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.nordatro.data.entities.ChatMessageFirebaseEntity;

import kotlinx.coroutines.channels.ProducerScope;

import java.util.List;

public final class ChatMessagesListener implements EventListener<QuerySnapshot> {
    public final ProducerScope callback;
    /**
     * Shared accumulator that is never cleared here, so every emission carries all messages seen
     * so far.
     */
    public final List messages;

    public ChatMessagesListener(ProducerScope callback, List messages) {
        this.callback = callback;
        this.messages = messages;
    }

    @Override
    public void onEvent(QuerySnapshot snapShot, FirebaseFirestoreException exception) {
        if (exception == null) {
            if (snapShot != null) {
                if (!snapShot.isEmpty()) {
                    for (DocumentChange change : snapShot.getDocumentChanges()) {
                        if (change.getType() == DocumentChange.Type.ADDED) { //added
                            ChatMessageFirebaseEntity fb = change.getDocument().toObject(ChatMessageFirebaseEntity.class);
                            String docId = change.getDocument().getReference().getId();
                            fb.setDocID(docId);
                            messages.add(ChatMessageFirebaseEntity.Companion.toChatMessage(fb));
                        }
                    }

                    // Runs for any non-empty snapshot, even one holding only modified or removed
                    // changes, so the same list can be offered again unchanged.
                    callback.offer(messages);
                }
            }
        }
    }
}
