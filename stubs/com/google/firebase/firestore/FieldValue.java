// Stand-in for firebase-firestore's FieldValue: write sentinels the in-memory store resolves when a write commits.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * Has no delete(), which Firestore's FieldValue offers for removing a field in an update.
 */
public abstract class FieldValue {
    FieldValue() {
    }

    static final class ServerTimestamp extends FieldValue {
    }

    static final class Increment extends FieldValue {
        final Number operand;

        Increment(Number operand) {
            this.operand = operand;
        }
    }

    static final class ArrayUnion extends FieldValue {
        final List<Object> elements;

        ArrayUnion(List<Object> elements) {
            this.elements = elements;
        }
    }

    static final class ArrayRemove extends FieldValue {
        final List<Object> elements;

        ArrayRemove(List<Object> elements) {
            this.elements = elements;
        }
    }

    @NonNull
    public static FieldValue serverTimestamp() {
        return new ServerTimestamp();
    }

    @NonNull
    public static FieldValue increment(long l) {
        return new Increment(l);
    }

    @NonNull
    public static FieldValue increment(double l) {
        return new Increment(l);
    }

    @NonNull
    public static FieldValue arrayUnion(@NonNull Object... elements) {
        return new ArrayUnion(Values.encodeList(Arrays.asList(elements)));
    }

    @NonNull
    public static FieldValue arrayRemove(@NonNull Object... elements) {
        return new ArrayRemove(Values.encodeList(Arrays.asList(elements)));
    }
}
