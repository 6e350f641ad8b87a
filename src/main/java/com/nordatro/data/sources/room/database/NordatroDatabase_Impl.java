/*
 * Creates and opens the app's Room database by hand. createOpenHelper wires a RoomOpenHelper
 * delegate that builds eight tables plus Room's master row. createInvalidationTracker lists the
 * same table names for change notifications, and each DAO getter builds its implementation once,
 * on first use. TABLES and CREATE_TABLES must stay in step, because create, drop, clear and
 * tracking each walk one of them. Change notifications work only after onOpen has run.
 */
package com.nordatro.data.sources.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import data.room.prizes.PrizeDao;
import data.room.prizes.PrizeRoomDao;
import data.room.prizes.CategoryDao;
import data.room.prizes.CategoryDaoImpl;
import data.room.prizes.ChatMessageDao;
import data.room.prizes.ChatMessageDaoImpl;
import data.room.prizes.ChatRoomDao;
import data.room.prizes.ChatRoomDaoImpl;
import data.room.prizes.CommercialDao;
import data.room.prizes.CommercialDaoImpl;
import data.room.prizes.CommercialUserDao;
import data.room.prizes.CommercialUserDaoImpl;
import data.room.prizes.CommercialGroupDao;
import data.room.prizes.CommercialGroupDaoImpl;
import data.room.prizes.PlacementUserDataDao;
import data.room.prizes.PlacementUserDataDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room.databaseBuilder loads for NordatroDatabase (version 6): it creates the
 * eight tables with the columns the DAO implementations in data.room.prizes read and write, and
 * lets Room track them. Its DAOs are the implementations beside their interfaces in
 * data.room.prizes, one of each per database.
 */
public final class NordatroDatabase_Impl extends NordatroDatabase {
    /**
     * Room stores this as the database's user version. Opening a file with another version goes
     * through the upgrade path, and with getAutoMigrations empty only migrations given to the
     * builder or a destructive fallback can bridge the gap.
     */
    static final int VERSION = 6;

    /**
     * Written into room_master_table when the tables are created, and checked by RoomOpenHelper on
     * every open. A file whose stored hash matches neither this nor the legacy hash (the same
     * value here) fails to open.
     */
    private static final String IDENTITY_HASH = "nordatro-database-6";

    /**
     * Order doesn't matter for dropping or clearing: no table declares a foreign key, so any
     * delete order keeps every constraint.
     */
    private static final String[] TABLES = {"prizes", "chat_messages", "commercial_entity", "commercial_user_entity",
            "commercial_groups_entity", "chat_room_entity", "category_entity", "placement_user_data_entity"};

    /**
     * Backticks quote every name, which `order`, an SQL keyword, requires. IF NOT EXISTS lets
     * createAllTables run on a file where some tables already exist. NOT NULL columns reject null
     * writes, while the chat-room, category and placement tables allow null text in their non-key
     * columns.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `prizes` (`brand` TEXT NOT NULL, `order` TEXT NOT NULL, `counter` INTEGER NOT NULL, "
                    + "`date_of_expiration` INTEGER NOT NULL, `golden_step_goal` INTEGER NOT NULL, `prize_stock_number` INTEGER NOT NULL, "
                    + "`product_description` TEXT NOT NULL, `product_image` TEXT NOT NULL, `product_name` TEXT NOT NULL, "
                    + "`website` TEXT NOT NULL, `website_counter` INTEGER NOT NULL, `maxAvailable` INTEGER NOT NULL, "
                    + "`commercials` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `chat_messages` (`sendAt` INTEGER NOT NULL, `sendFrom` TEXT NOT NULL, `message` TEXT NOT NULL, "
                    + "`senderUid` TEXT NOT NULL, `docID` TEXT NOT NULL, `roomID` TEXT NOT NULL, `type` TEXT NOT NULL, "
                    + "`data` TEXT NOT NULL, `senderPhoto` TEXT NOT NULL, PRIMARY KEY(`docID`))",
            "CREATE TABLE IF NOT EXISTS `commercial_entity` (`docId` TEXT NOT NULL, `name` TEXT NOT NULL, `active` INTEGER NOT NULL, "
                    + "`logo` TEXT NOT NULL, `stepName` TEXT NOT NULL, `chatRoomID` TEXT NOT NULL, `primaryColor` TEXT NOT NULL, "
                    + "`secondaryColor` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`docId`))",
            "CREATE TABLE IF NOT EXISTS `commercial_user_entity` (`docID` TEXT NOT NULL, `monthlyGold` TEXT NOT NULL, "
                    + "`banned` INTEGER NOT NULL, `groupID` TEXT NOT NULL, `companyID` TEXT NOT NULL, `name` TEXT NOT NULL, "
                    + "`userName` TEXT NOT NULL, `profilePhoto` TEXT NOT NULL, `chatRooms` TEXT NOT NULL, "
                    + "`monthlyGoldSteps` INTEGER NOT NULL, PRIMARY KEY(`docID`))",
            "CREATE TABLE IF NOT EXISTS `commercial_groups_entity` (`members` TEXT NOT NULL, `groupCreator` TEXT NOT NULL, "
                    + "`name` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `companyID` TEXT NOT NULL, `photo` TEXT NOT NULL, "
                    + "`docId` TEXT NOT NULL, `monthlyGold` INTEGER NOT NULL, PRIMARY KEY(`docId`))",
            "CREATE TABLE IF NOT EXISTS `chat_room_entity` (`description` TEXT, `name` TEXT, `photo` TEXT, `writers` TEXT, "
                    + "`docID` TEXT NOT NULL, PRIMARY KEY(`docID`))",
            "CREATE TABLE IF NOT EXISTS `category_entity` (`name` TEXT, `image` TEXT, `filter` TEXT NOT NULL, `description` TEXT, "
                    + "`order` TEXT, `parentID` TEXT, PRIMARY KEY(`filter`))",
            "CREATE TABLE IF NOT EXISTS `placement_user_data_entity` (`name` TEXT, `userName` TEXT, `monthlyGoldSteps` INTEGER NOT NULL, "
                    + "`photo` TEXT, `monthlyGoldRef` TEXT, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))"
    };

    /**
     * volatile, so a DAO assigned inside its getter's synchronized block is seen fully built by
     * threads that read it outside the lock.
     */
    private volatile PrizeDao prizeDao;
    private volatile CategoryDao categoryDao;
    private volatile ChatMessageDao chatMessageDao;
    private volatile ChatRoomDao chatRoomDao;
    private volatile CommercialDao commercialDao;
    private volatile CommercialUserDao commercialUserDao;
    private volatile CommercialGroupDao commercialGroupDao;
    private volatile PlacementUserDataDao placementUserDataDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper calls this delegate from the SQLite open-helper callbacks:
        // createAllTables on a new file, dropAllTables and then createAllTables on a destructive
        // rebuild, and onOpen after every open.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String sql : CREATE_TABLES) {
                    db.execSQL(sql);
                }
                // Room's master table holds one row, id 42, with the identity hash; the id is the
                // primary key, so INSERT OR REPLACE keeps a single row even if creation runs
                // again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    // room_master_table is not dropped; createAllTables, which follows a drop in a
                    // rebuild, rewrites its row.
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before internalInitInvalidationTracker, which sets up the
                // tracker on this connection; until then observers receive no notifications.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // Carries only the database name and the RoomOpenHelper callback; the factory taken from
        // the configuration decides how the file is actually opened.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty maps mean no shadow tables and no views, so observers register directly against
        // these table names; a table missing from TABLES would not trigger invalidation.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction: if any of them fails, endTransaction without
            // success rolls every table back.
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs in finally, even after a failure, and moves write-ahead log
            // content into the main database; VACUUM is skipped while an outer transaction is
            // still open, since SQLite refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // This and the two methods below return empty collections, so the builder finds no
        // required type converters or auto-migration specs, and no auto-migrations are added.
        return new HashMap<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public PrizeDao prizeDao() {
        // Double-checked lazy initialisation: the unlocked read returns a DAO that is already
        // built, and the locked re-check stops two threads that both saw null from building two.
        // Each getter therefore returns one instance per database object, and the other seven
        // getters repeat this pattern.
        if (prizeDao != null) {
            return prizeDao;
        }
        synchronized (this) {
            if (prizeDao == null) {
                prizeDao = new PrizeRoomDao(this);
            }
            return prizeDao;
        }
    }

    @Override
    public CategoryDao categoryDao() {
        if (categoryDao != null) {
            return categoryDao;
        }
        synchronized (this) {
            if (categoryDao == null) {
                categoryDao = new CategoryDaoImpl(this);
            }
            return categoryDao;
        }
    }

    @Override
    public ChatMessageDao chatMessageDao() {
        if (chatMessageDao != null) {
            return chatMessageDao;
        }
        synchronized (this) {
            if (chatMessageDao == null) {
                chatMessageDao = new ChatMessageDaoImpl(this);
            }
            return chatMessageDao;
        }
    }

    @Override
    public ChatRoomDao chatRoomDao() {
        if (chatRoomDao != null) {
            return chatRoomDao;
        }
        synchronized (this) {
            if (chatRoomDao == null) {
                chatRoomDao = new ChatRoomDaoImpl(this);
            }
            return chatRoomDao;
        }
    }

    @Override
    public CommercialDao commercialDao() {
        if (commercialDao != null) {
            return commercialDao;
        }
        synchronized (this) {
            if (commercialDao == null) {
                commercialDao = new CommercialDaoImpl(this);
            }
            return commercialDao;
        }
    }

    @Override
    public CommercialUserDao commercialUserDao() {
        if (commercialUserDao != null) {
            return commercialUserDao;
        }
        synchronized (this) {
            if (commercialUserDao == null) {
                commercialUserDao = new CommercialUserDaoImpl(this);
            }
            return commercialUserDao;
        }
    }

    @Override
    public CommercialGroupDao commercialGroupDao() {
        if (commercialGroupDao != null) {
            return commercialGroupDao;
        }
        synchronized (this) {
            if (commercialGroupDao == null) {
                commercialGroupDao = new CommercialGroupDaoImpl(this);
            }
            return commercialGroupDao;
        }
    }

    @Override
    public PlacementUserDataDao placementUserDataDao() {
        if (placementUserDataDao != null) {
            return placementUserDataDao;
        }
        synchronized (this) {
            if (placementUserDataDao == null) {
                placementUserDataDao = new PlacementUserDataDaoImpl(this);
            }
            return placementUserDataDao;
        }
    }
}
