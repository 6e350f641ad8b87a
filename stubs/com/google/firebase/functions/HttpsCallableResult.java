// Stand-in for firebase-functions' HttpsCallableResult: what a callable returned.
package com.google.firebase.functions;

import androidx.annotation.Nullable;

public class HttpsCallableResult {
    private final Object data;

    HttpsCallableResult(Object data) {
        this.data = data;
    }

    @Nullable
    public Object getData() {
        return data;
    }
}
