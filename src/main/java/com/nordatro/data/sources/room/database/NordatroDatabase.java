package com.nordatro.data.sources.room.database;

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
import data.room.prizes.PrizeRoomDao;
import data.room.prizes.CategoryDaoImpl;
import data.room.prizes.ChatMessageDaoImpl;
import data.room.prizes.ChatRoomDaoImpl;
import data.room.prizes.CommercialDaoImpl;
import data.room.prizes.CommercialUserDaoImpl;
import data.room.prizes.CommercialGroupDaoImpl;
import data.room.prizes.PlacementUserDataDaoImpl;

/**
 * The version must rise whenever any entity's columns or table change; exportSchema writes the
 * schema so those changes can be compared.
 */
@Database(entities = {PrizeRoomEntity.class, ChatMessageRoomEntity.class, CommercialRoomEntity.class,
        CommercialUserRoomEntity.class, CommercialGroupRoomEntity.class, ChatRoomRoomEntity.class,
        CategoryRoomEntity.class, PlacementUserDataRoomEntity.class}, version = 6, exportSchema = true)
@TypeConverters(value = {ListConverters.class, MapConverters.class})
public abstract class NordatroDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();
    /** NordatroDatabase.companion, as the Koin definition names it. */
    public static final Companion companion = Companion;

    // The DAO implementations are the ones beside their interfaces in data.room.prizes; each is
    // made once per database.
    private PrizeDao prizeDao;
    private CategoryDao categoryDao;
    private ChatMessageDao chatMessageDao;
    private ChatRoomDao chatRoomDao;
    private CommercialDao commercialDao;
    private CommercialUserDao commercialUserDao;
    private CommercialGroupDao commercialGroupDao;
    private PlacementUserDataDao placementUserDataDao;

    public synchronized PrizeDao prizeDao() {
        if (prizeDao == null) {
            prizeDao = new PrizeRoomDao(this);
        }
        return prizeDao;
    }

    public synchronized CategoryDao categoryDao() {
        if (categoryDao == null) {
            categoryDao = new CategoryDaoImpl(this);
        }
        return categoryDao;
    }

    public synchronized ChatMessageDao chatMessageDao() {
        if (chatMessageDao == null) {
            chatMessageDao = new ChatMessageDaoImpl(this);
        }
        return chatMessageDao;
    }

    public synchronized ChatRoomDao chatRoomDao() {
        if (chatRoomDao == null) {
            chatRoomDao = new ChatRoomDaoImpl(this);
        }
        return chatRoomDao;
    }

    public synchronized CommercialDao commercialDao() {
        if (commercialDao == null) {
            commercialDao = new CommercialDaoImpl(this);
        }
        return commercialDao;
    }

    public synchronized CommercialUserDao commercialUserDao() {
        if (commercialUserDao == null) {
            commercialUserDao = new CommercialUserDaoImpl(this);
        }
        return commercialUserDao;
    }

    public synchronized CommercialGroupDao commercialGroupDao() {
        if (commercialGroupDao == null) {
            commercialGroupDao = new CommercialGroupDaoImpl(this);
        }
        return commercialGroupDao;
    }

    public synchronized PlacementUserDataDao placementUserDataDao() {
        if (placementUserDataDao == null) {
            placementUserDataDao = new PlacementUserDataDaoImpl(this);
        }
        return placementUserDataDao;
    }

    public static final class Companion {
    }
}
