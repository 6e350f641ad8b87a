/*
 * Declares the Room database holding eight entity tables at schema version 6, with list and map
 * columns handled by ListConverters and MapConverters. Room generates the concrete subclass, and
 * each abstract method returns the DAO for one table. exportSchema makes Room write the schema as
 * JSON at build time.
 */
package com.nordatro.data.sources.room.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.data.converters.ListConverters;
import app.data.converters.MapConverters;

import com.nordatro.data.sources.room.entities.CategoryRoomEntity;
import com.nordatro.data.sources.room.entities.ChatMessageRoomEntity;
import com.nordatro.data.sources.room.entities.ChatRoomRoomEntity;
import com.nordatro.data.sources.room.entities.CommercialGroupRoomEntity;
import com.nordatro.data.sources.room.entities.CommercialRoomEntity;
import com.nordatro.data.sources.room.entities.CommercialUserRoomEntity;
import com.nordatro.data.sources.room.entities.PlacementUserDataRoomEntity;
import com.nordatro.data.sources.room.entities.PrizeRoomEntity;

import data.room.prizes.CategoryDao;
import data.room.prizes.ChatMessageDao;
import data.room.prizes.ChatRoomDao;
import data.room.prizes.CommercialDao;
import data.room.prizes.CommercialGroupDao;
import data.room.prizes.CommercialUserDao;
import data.room.prizes.PlacementUserDataDao;
import data.room.prizes.PrizeDao;

/**
 * Changing this entity list or any entity's columns needs a higher version, and Room then requires
 * a migration or a destructive fallback set on the builder.
 */
@Database(entities = {PrizeRoomEntity.class, ChatMessageRoomEntity.class, CommercialRoomEntity.class,
        CommercialUserRoomEntity.class, CommercialGroupRoomEntity.class, ChatRoomRoomEntity.class,
        CategoryRoomEntity.class, PlacementUserDataRoomEntity.class}, version = 6, exportSchema = true)
@TypeConverters(value = {ListConverters.class, MapConverters.class})
public abstract class NordatroDatabase extends RoomDatabase {
    // Both fields refer to the same empty Companion instance, so either name can be used.
    public static final Companion Companion = new Companion();
    /** NordatroDatabase.companion, as the Koin definition names it. */
    public static final Companion companion = Companion;

    // Room supplies these implementations; callers get DAOs only through the built database
    // instance.
    public abstract PrizeDao prizeDao();

    public abstract CategoryDao categoryDao();

    public abstract ChatMessageDao chatMessageDao();

    public abstract ChatRoomDao chatRoomDao();

    public abstract CommercialDao commercialDao();

    public abstract CommercialUserDao commercialUserDao();

    public abstract CommercialGroupDao commercialGroupDao();

    public abstract PlacementUserDataDao placementUserDataDao();

    public static final class Companion {
    }
}
