// Stand-in for firebase-firestore's DocumentSnapshot: a copy of a document's fields at one moment.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class DocumentSnapshot {
    /** Writes resolve server timestamps at commit, so every behaviour reads the same value here. */
    public enum ServerTimestampBehavior {
        /**
         * Only NONE exists, unlike Firestore, which also has ESTIMATE and PREVIOUS.
         */
        NONE
    }

    private final DocumentReference reference;
    /** The fields, or null when the document does not exist. */
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    @NonNull
    public String getId() {
        return reference.getId();
    }

    @NonNull
    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    /** The value at a (dotted) field path: numbers as Long or Double, arrays as a new ArrayList, maps as a new HashMap. */
    @Nullable
    public Object get(@NonNull String field) {
        if (data == null) {
            return null;
        }
        Object value = Values.get(data, field);
        return value == Values.MISSING ? null : Values.copy(value);
    }

    @Nullable
    public Long getLong(@NonNull String field) {
        Number value = typed(field, Number.class);
        return value == null ? null : value.longValue();
    }

    @Nullable
    public String getString(@NonNull String field) {
        return typed(field, String.class);
    }

    @Nullable
    public Boolean getBoolean(@NonNull String field) {
        return typed(field, Boolean.class);
    }

    @Nullable
    public <T> T toObject(@NonNull Class<T> valueType) {
        return data == null ? null : ClassMapper.toBean(data, valueType, reference);
    }

    @Nullable
    public <T> T toObject(@NonNull Class<T> valueType, @NonNull ServerTimestampBehavior serverTimestampBehavior) {
        return toObject(valueType);
    }

    private <T> T typed(String field, Class<T> type) {
        Object value = get(field);
        if (value != null && !type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(value);
    }
}
