// Stand-in for firebase-functions' HttpsCallableReference: runs the named callable against the other stand-ins.
package com.google.firebase.functions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Collections;
import java.util.Map;

/**
 * The callables the app names:
 * userNameUsable {username}: true when no "users" document has that userName (read from the Firestore stand-in);
 * emailRegisteredBefore {email}: "empty_email", "registered" or "not_registered" (from the Auth stand-in's accounts);
 * getDate: the current time in epoch milliseconds (Long).
 * Any other name fails the Task.
 */
public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    @NonNull
    public Task<HttpsCallableResult> call() {
        return call(null);
    }

    @NonNull
    public Task<HttpsCallableResult> call(@Nullable Object data) {
        // Data that is not a Map is dropped here, while the library sends whatever is passed to
        // the callable.
        Map<?, ?> arguments = data instanceof Map ? (Map<?, ?>) data : Collections.emptyMap();
        switch (name) {
            case "userNameUsable": {
                Task<QuerySnapshot> users = FirebaseFirestore.getInstance()
                        .collection("users").whereEqualTo("userName", arguments.get("username")).get();
                if (!users.isSuccessful()) {
                    return Tasks.forException(users.getException());
                }
                return Tasks.forResult(new HttpsCallableResult(users.getResult().isEmpty()));
            }
            case "emailRegisteredBefore": {
                Object email = arguments.get("email");
                if (!(email instanceof String) || ((String) email).trim().isEmpty()) {
                    return Tasks.forResult(new HttpsCallableResult("empty_email"));
                }
                boolean registered = FirebaseAuth.getInstance().hasAccountWithEmail(((String) email).trim());
                return Tasks.forResult(new HttpsCallableResult(registered ? "registered" : "not_registered"));
            }
            case "getDate":
                return Tasks.forResult(new HttpsCallableResult(System.currentTimeMillis()));
            default:
                // Fails with a plain FirebaseException whose message holds NOT_FOUND, while the
                // library fails with a FirebaseFunctionsException whose getCode() is NOT_FOUND.
                return Tasks.forException(new FirebaseException("NOT_FOUND: no callable named " + name));
        }
    }
}
