/*
 * Holds one chat room's description, name, photo, writer list and document ID, with every field
 * non-null. Only docID can change after construction. The main constructor checks each argument,
 * the mask constructor fills in empty strings and an empty list, and setDocID keeps the same
 * non-null rule.
 */
package com.nordatro.domain.chat.entities;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomEntity {
    private final String description;
    private String docID;
    private final String name;
    private final String photo;
    private final List<String> writers;

    public ChatRoomEntity() {
        // Mask 31 sets all five low bits, so every field takes its default: four empty strings and
        // an empty list.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * All five arguments must be non-null; Intrinsics.checkNotNullParameter is called on each before any field is
     * assigned.
     */
    public ChatRoomEntity(String description, String name, String photo, List<String> writers, String docID) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(photo, "photo");
        Intrinsics.checkNotNullParameter(writers, "writers");
        Intrinsics.checkNotNullParameter(docID, "docID");
        this.description = description;
        this.name = name;
        this.photo = photo;
        this.writers = writers;
        this.docID = docID;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ChatRoomEntity(String description, String name, String photo, List list, String docID, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 2 alone, name becomes "" and the other four arguments pass through unchanged,
        // so they must still be non-null.
        this((mask & 1) != 0 ? "" : description, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : photo,
                (mask & 8) != 0 ? EmptyList.INSTANCE : list, (mask & 16) != 0 ? "" : docID);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDocID() {
        return this.docID;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoto() {
        return this.photo;
    }

    /**
     * Returns the stored list itself rather than a copy; instances built with bit 8 of the mask
     * share the single empty-list instance.
     */
    public final List<String> getWriters() {
        return this.writers;
    }

    public final void setDocID(String docID) {
        // docID is the only mutable field, and it keeps the constructor's non-null rule.
        Intrinsics.checkNotNullParameter(docID, "<set-?>");
        this.docID = docID;
    }
}
