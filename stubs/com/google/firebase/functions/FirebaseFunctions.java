// Stand-in for firebase-functions' FirebaseFunctions: the app's callables answered in-process.
package com.google.firebase.functions;

import androidx.annotation.NonNull;

/** Any region gives the same callables; see HttpsCallableReference for what each answers. */
public class FirebaseFunctions {
    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

    private FirebaseFunctions() {
    }

    @NonNull
    public static FirebaseFunctions getInstance(@NonNull String regionOrCustomDomain) {
        // The region argument is ignored and one shared instance comes back, while the library
        // keeps one instance per region.
        return INSTANCE;
    }

    @NonNull
    public HttpsCallableReference getHttpsCallable(@NonNull String name) {
        return new HttpsCallableReference(name);
    }
}
