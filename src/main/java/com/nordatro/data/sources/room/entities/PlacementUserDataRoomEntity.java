/*
 * Holds one user's placement data per row of placement_user_data_entity, keyed by uid. It adds a
 * monthlyGoldRef column that the conversion takes from its caller rather than from the domain
 * object. Companion converts between this row and PlacementUserData, and the static methods
 * delegate to it. There is no no-argument constructor, so Room uses the six-argument one.
 */
package com.nordatro.data.sources.room.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Ignore;
import androidx.annotation.NonNull;

import com.nordatro.domain.user.entities.PlacementUserData;

@Entity(tableName = "placement_user_data_entity")
public final class PlacementUserDataRoomEntity {
    public static final Companion Companion = new Companion();
    @ColumnInfo(name = "name")
    private final String name;
    @ColumnInfo(name = "userName")
    private final String userName;
    @ColumnInfo(name = "monthlyGoldSteps")
    private final int monthlyGoldSteps;
    @ColumnInfo(name = "photo")
    private final String photo;
    /**
     * Set from the monthlyGoldRef argument on the way in, and passed back to PlacementUserData on
     * the way out.
     */
    @ColumnInfo(name = "monthlyGoldRef")
    private final String monthlyGoldRef;
    /**
     * One row per uid: saving the same user again under a different monthlyGoldRef collides with
     * the existing row instead of adding a second one.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "uid")
    private final String uid;

    public PlacementUserDataRoomEntity(String name, String userName, int monthlyGoldSteps, String photo,
                                       String monthlyGoldRef, String uid) {
        this.name = name;
        this.userName = userName;
        this.monthlyGoldSteps = monthlyGoldSteps;
        this.photo = photo;
        this.monthlyGoldRef = monthlyGoldRef;
        this.uid = uid;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Example: fromPlacementUserData("r1", d) stores "r1" without reading any ref from d, and
         * toPlacementUserData on the result gives back d's other fields with "r1" as the ref.
         */
        public final PlacementUserDataRoomEntity fromPlacementUserData(String monthlyGoldRef, PlacementUserData data) {
            return new PlacementUserDataRoomEntity(data.getName(), data.getUserName(), data.getMonthlyGoldSteps(), data.getPhoto(), monthlyGoldRef, data.getUid());
        }

        public final PlacementUserData toPlacementUserData(PlacementUserDataRoomEntity data) {
            return new PlacementUserData(data.getName(), data.getUserName(), data.getMonthlyGoldSteps(), data.getPhoto(), data.getMonthlyGoldRef(), data.getUid());
        }
    }

    /** Companion.fromPlacementUserData, callable from Kotlin as a static. */
    public static PlacementUserDataRoomEntity fromPlacementUserData(String monthlyGoldRef, PlacementUserData data) {
        return Companion.fromPlacementUserData(monthlyGoldRef, data);
    }

    /** Companion.toPlacementUserData, callable from Kotlin as a static. */
    public static PlacementUserData toPlacementUserData(PlacementUserDataRoomEntity data) {
        return Companion.toPlacementUserData(data);
    }

    public final String getMonthlyGoldRef() {
        return this.monthlyGoldRef;
    }

    public final int getMonthlyGoldSteps() {
        return this.monthlyGoldSteps;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getUserName() {
        return this.userName;
    }
}
