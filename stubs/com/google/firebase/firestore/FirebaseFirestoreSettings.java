// Stand-in for firebase-firestore's FirebaseFirestoreSettings (the in-memory stand-in keeps no cache either way).
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public final class FirebaseFirestoreSettings {
    /**
     * Nothing reads this back, since this stub has no isPersistenceEnabled() getter, while the
     * library's settings expose it along with host and cache options.
     */
    private final boolean persistenceEnabled;

    private FirebaseFirestoreSettings(Builder builder) {
        this.persistenceEnabled = builder.persistenceEnabled;
    }

    public static final class Builder {
        private boolean persistenceEnabled = true;

        public Builder() {
        }

        @NonNull
        public Builder setPersistenceEnabled(boolean value) {
            this.persistenceEnabled = value;
            return this;
        }

        @NonNull
        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}
