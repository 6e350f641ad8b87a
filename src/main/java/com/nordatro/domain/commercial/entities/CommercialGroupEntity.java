/*
 * Holds a group: member IDs, creator, name, creation time, company ID, photo, document ID and a
 * monthly gold total, plus a list of CommercialUserEntity objects that no constructor takes. Every
 * constructor ends in the eight-argument one. That constructor checks the seven reference
 * arguments and starts userEntities as a new empty ArrayList. docId, monthlyGold and userEntities
 * have setters and can be filled in after construction; the other fields stay fixed.
 */
package com.nordatro.domain.commercial.entities;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommercialGroupEntity {
    private final String companyID;
    private final Date createTime;
    private String docId;
    private final String groupCreator;
    private final List<String> members;
    private int monthlyGold;
    private final String name;
    private final String photo;
    /**
     * Not a constructor parameter. Each instance starts with its own empty ArrayList until
     * setUserEntities replaces it.
     */
    private List<CommercialUserEntity> userEntities;

    public CommercialGroupEntity() {
        // Mask 255 sets all eight bits. members becomes an empty list, the strings become "",
        // createTime becomes the current time and monthlyGold becomes 0.
        this(null, null, null, null, null, null, null, 0, 255, null);
    }

    public CommercialGroupEntity(List<String> members, String groupCreator, String name, Date createTime, String companyID, String photo, String docId, int monthlyGold) {
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(groupCreator, "groupCreator");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        Intrinsics.checkNotNullParameter(companyID, "companyID");
        Intrinsics.checkNotNullParameter(photo, "photo");
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.members = members;
        this.groupCreator = groupCreator;
        this.name = name;
        this.createTime = createTime;
        this.companyID = companyID;
        this.photo = photo;
        this.docId = docId;
        this.monthlyGold = monthlyGold;
        // A new list is created for each object, so adding to one group's getUserEntities() never
        // changes another group's list.
        this.userEntities = new ArrayList();
    }

    /**
     * Without the summed gold, as a group read from Firestore is built: monthlyGold starts at 0.
     */
    public CommercialGroupEntity(List<String> members, String groupCreator, String name, Date createTime, String companyID, String photo, String docId) {
        this(members, groupCreator, name, createTime, companyID, photo, docId, 0);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CommercialGroupEntity(List members, String groupCreator, String name, Date createTime, String companyID, String photo, String docId, int monthlyGold, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // createTime defaults to a Date taken at the moment this constructor runs. Two default
        // groups built at different moments therefore carry different creation times.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : members,
                (mask & 2) != 0 ? "" : groupCreator,
                (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? new Date() : createTime,
                (mask & 16) != 0 ? "" : companyID,
                (mask & 32) != 0 ? "" : photo,
                (mask & 64) != 0 ? "" : docId,
                (mask & 128) != 0 ? 0 : monthlyGold);
    }

    public final String getCompanyID() {
        return this.companyID;
    }

    public final Date getCreateTime() {
        return this.createTime;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getGroupCreator() {
        return this.groupCreator;
    }

    public final List<String> getMembers() {
        return this.members;
    }

    public final int getMonthlyGold() {
        return this.monthlyGold;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final List<CommercialUserEntity> getUserEntities() {
        return this.userEntities;
    }

    public final void setDocId(String docId) {
        Intrinsics.checkNotNullParameter(docId, "<set-?>");
        this.docId = docId;
    }

    /**
     * No range check is made; any int, including a negative one, is stored as given.
     */
    public final void setMonthlyGold(int monthlyGold) {
        this.monthlyGold = monthlyGold;
    }

    public final void setUserEntities(List<CommercialUserEntity> userEntities) {
        Intrinsics.checkNotNullParameter(userEntities, "<set-?>");
        // Replaces the list reference itself, so the previous list is no longer held by this
        // group.
        this.userEntities = userEntities;
    }
}
