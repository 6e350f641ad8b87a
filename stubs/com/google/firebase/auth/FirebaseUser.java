// Stand-in for firebase-auth's FirebaseUser: an account of the in-memory FirebaseAuth.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

/**
 * Concrete here, unlike firebase-auth's FirebaseUser, which is abstract.
 */
public class FirebaseUser {
    private final String uid;
    private final String email;
    String password;
    String googleSubject;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    /** Removes the account and, if it is signed in, signs it out. */
    @NonNull
    public Task<Void> delete() {
        return FirebaseAuth.getInstance().delete(this);
    }
}
