// Stand-in for firebase-storage's FirebaseStorage: uploaded files kept in memory by path.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/** One process-wide bucket that needs no FirebaseApp. */
public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    final Map<String, byte[]> files = new HashMap<>();

    private FirebaseStorage() {
    }

    @NonNull
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** Test support: forgets every uploaded file. */
    public static void reset() {
        // The library's FirebaseStorage has no such reset method.
        synchronized (INSTANCE) {
            INSTANCE.files.clear();
        }
    }

    @NonNull
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
