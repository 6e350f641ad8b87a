// Stand-in for firebase-firestore's ListenerRegistration (handle of a snapshot listener).
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
