/*
 * Holds a commercial record: a document ID, a name, an active flag, a logo, a step name, chat room
 * IDs, two colour strings, a type and a list of codes. The nine-argument and mask constructors
 * both delegate to the ten-argument one, so every construction path ends in the same null checks.
 * After construction only docId can change, through setDocId.
 */
package com.nordatro.domain.commercial.entities;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommercialEntity {
    private String docId;
    private final boolean active;
    private final List<String> chatRoomID;
    private final List<String> codes;
    private final String logo;
    private final String name;
    private final String primaryColor;
    private final String secondaryColor;
    private final String stepName;
    private final String type;

    public CommercialEntity() {
        // Mask 1023 sets ten bits, one for each parameter, so every argument is replaced by its
        // default. The false passed for active is ignored and active becomes true. The colours
        // become "#E73780" and "#BD004E", both lists become empty, and the remaining strings
        // become "".
        this(null, null, false, null, null, null, null, null, null, null, 1023, null);
    }

    /**
     * active is a primitive, so it is the only parameter without a null check. The nine reference
     * parameters are checked in declaration order, so the exception names the earliest null one.
     */
    public CommercialEntity(String docId, String name, boolean active, String logo, String stepName, List<String> chatRoomID, String primaryColor, String secondaryColor, String type, List<String> codes) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(stepName, "stepName");
        Intrinsics.checkNotNullParameter(chatRoomID, "chatRoomID");
        Intrinsics.checkNotNullParameter(primaryColor, "primaryColor");
        Intrinsics.checkNotNullParameter(secondaryColor, "secondaryColor");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(codes, "codes");
        this.docId = docId;
        this.name = name;
        this.active = active;
        this.logo = logo;
        this.stepName = stepName;
        this.chatRoomID = chatRoomID;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.type = type;
        this.codes = codes;
    }

    /**
     * Without codes, as the Room copy (which has no codes column) builds it: the list is empty.
     */
    public CommercialEntity(String docId, String name, boolean active, String logo, String stepName, List<String> chatRoomID, String primaryColor, String secondaryColor, String type) {
        this(docId, name, active, logo, stepName, chatRoomID, primaryColor, secondaryColor, type, EmptyList.INSTANCE);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CommercialEntity(String docId, String name, boolean active, String logo, String stepName, List chatRoomID, String primaryColor, String secondaryColor, String type, List codes, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each parameter position doubles the bit value. For mask 64 | 128 = 192, only the two
        // colours take their defaults; the other eight arguments are used as given.
        this((mask & 1) != 0 ? "" : docId,
                (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? true : active,
                (mask & 8) != 0 ? "" : logo,
                (mask & 16) != 0 ? "" : stepName,
                (mask & 32) != 0 ? EmptyList.INSTANCE : chatRoomID,
                (mask & 64) != 0 ? "#E73780" : primaryColor,
                (mask & 128) != 0 ? "#BD004E" : secondaryColor,
                (mask & 256) != 0 ? "" : type,
                (mask & 512) != 0 ? EmptyList.INSTANCE : codes);
    }

    public final boolean getActive() {
        return this.active;
    }

    public final List<String> getChatRoomID() {
        return this.chatRoomID;
    }

    /**
     * Empty when the object is built through the nine-argument constructor, or when bit 512 of the
     * mask is set.
     */
    public final List<String> getCodes() {
        return this.codes;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrimaryColor() {
        return this.primaryColor;
    }

    public final String getSecondaryColor() {
        return this.secondaryColor;
    }

    public final String getStepName() {
        return this.stepName;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * docId is the one field that can be replaced after construction, and this setter keeps it
     * non-null.
     */
    public final void setDocId(String docId) {
        Intrinsics.checkNotNullParameter(docId, "<set-?>");
        this.docId = docId;
    }
}
