/*
 * Reads and writes rows of the `prizes` table through Room. The constructor builds one insertion
 * adapter that binds a PrizeRoomEntity's fourteen fields to an INSERT OR REPLACE statement.
 * findById and getAll run SELECT queries and rebuild entities column by column from a cursor. Each
 * of the three calls hands a Callable to CoroutinesRoom.execute together with the caller's
 * continuation, so each runs as a suspending call. Reads run outside a transaction; inserts run
 * inside one. The commercials list is stored as a single string, using ListConverters.fromList on
 * the way in and toList on the way out.
 */
package data.room.prizes;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.converters.ListConverters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.nordatro.data.sources.room.entities.PrizeRoomEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every query and the insert transaction go through the single database held here; the adapter is
 * built against that same database.
 */
public final class PrizeRoomDao implements PrizeDao {
    public final RoomDatabase database;
    /**
     * Created once per DAO and reused by every insertAll call; Room prepares the statement from
     * createQuery and calls bind once for each entity.
     */
    public final EntityInsertionAdapter<PrizeRoomEntity> insertionAdapter;

    public PrizeRoomDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                PrizeRoomEntity entity = (PrizeRoomEntity) value;
                if (entity.getBrand() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getBrand());
                }
                if (entity.getOrder() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getOrder());
                }
                // The four numeric fields are bound with bindLong, so int values widen; for
                // example, a counter of 5 is bound as 5L.
                statement.bindLong(3, entity.getCounter());
                statement.bindLong(4, entity.getDateofExpiration());
                statement.bindLong(5, entity.getGoldenStepGoal());
                statement.bindLong(6, entity.getPrizeStockNumber());
                if (entity.getProductDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getProductDescription());
                }
                if (entity.getProductImage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getProductImage());
                }
                if (entity.getProductName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getProductName());
                }
                if (entity.getWebsite() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getWebsite());
                }
                statement.bindLong(11, entity.getWebsiteCounter());
                statement.bindLong(12, entity.getMaxAvailable());
                // commercials are stored as one converted string column
                ListConverters converter = ListConverters.INSTANCE;
                // Position 13 receives whatever string fromList produces for the list; findById
                // and getAll turn that string back into a list with toList.
                statement.bindString(13, ListConverters.fromList(entity.getCommercials()));
                // The id is bound last, at position 14, which matches `id` at the end of the
                // column list in createQuery.
                if (entity.getId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                // With SQLite's OR REPLACE, a row that clashes with an existing one on a unique or
                // primary key replaces the old row, so saving the same prize twice updates it
                // instead of throwing.
                return "INSERT OR REPLACE INTO `prizes` (`brand`,`order`,`counter`,`date_of_expiration`,`golden_step_goal`,`prize_stock_number`,`product_description`,`product_image`,`product_name`,`website`,`website_counter`,`maxAvailable`,`commercials`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    @Override
    public Object findById(String id, Continuation<? super PrizeRoomEntity> continuation) {
        // Takes a pooled statement with one argument slot; the finally block below returns it to
        // the pool through release.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM prizes WHERE id=?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        // The signal is handed to CoroutinesRoom.execute together with false, which marks this
        // read as non-transactional.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor cursor = DBUtil.query(PrizeRoomDao.this.database, query, false, null);
                PrizeRoomEntity entity;
                try {
                    // Column indices are looked up by name once, before any row is read.
                    // getColumnIndexOrThrow throws if a column is missing, so a schema lacking any
                    // of these names fails here.
                    int brandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brand");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int counterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "counter");
                    int expirationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_of_expiration");
                    int goalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "golden_step_goal");
                    int stockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prize_stock_number");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_description");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_image");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_name");
                    int websiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "website");
                    int websiteCounterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "website_counter");
                    int maxAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxAvailable");
                    int commercialsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commercials");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Only the first row is turned into an entity; any further rows that match the
                    // id are left unread.
                    if (cursor.moveToFirst()) {
                        String brand = cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex);
                        String order = cursor.isNull(orderIndex) ? null : cursor.getString(orderIndex);
                        int counter = cursor.getInt(counterIndex);
                        // Only the expiration date is read as a long; the other numeric columns
                        // are read with getInt.
                        long dateOfExpiration = cursor.getLong(expirationIndex);
                        int goldenStepGoal = cursor.getInt(goalIndex);
                        int prizeStockNumber = cursor.getInt(stockIndex);
                        String productDescription = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String productImage = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                        String productName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String website = cursor.isNull(websiteIndex) ? null : cursor.getString(websiteIndex);
                        int websiteCounter = cursor.getInt(websiteCounterIndex);
                        int maxAvailable = cursor.getInt(maxAvailableIndex);
                        String commercialsValue = cursor.isNull(commercialsIndex) ? null : cursor.getString(commercialsIndex);
                        ListConverters converter = ListConverters.INSTANCE;
                        // toList receives null when the column holds NULL; what it returns in that
                        // case depends on ListConverters.
                        List commercials = ListConverters.toList(commercialsValue);
                        String entityId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        // The constructor arguments follow the same fourteen-field order as the
                        // bind positions of the insert.
                        entity = new PrizeRoomEntity(brand, order, counter, dateOfExpiration, goldenStepGoal, prizeStockNumber, productDescription, productImage, productName, website, websiteCounter, maxAvailable, commercials, entityId);
                    } else {
                        entity = null;
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return entity;
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<PrizeRoomEntity>> continuation) {
        // The query has no arguments, so the pooled statement is acquired with zero slots.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM prizes", 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor cursor = DBUtil.query(PrizeRoomDao.this.database, query, false, null);
                ArrayList list;
                try {
                    int brandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brand");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int counterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "counter");
                    int expirationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_of_expiration");
                    int goalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "golden_step_goal");
                    int stockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prize_stock_number");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_description");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_image");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_name");
                    int websiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "website");
                    int websiteCounterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "website_counter");
                    int maxAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxAvailable");
                    int commercialsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commercials");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // The list is presized to the cursor's row count, so adding rows never grows
                    // its array.
                    list = new ArrayList<>(cursor.getCount());
                    // The cursor starts before the first row, so the loop visits each row once;
                    // for example, three rows produce three entities.
                    while (cursor.moveToNext()) {
                        String brand = cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex);
                        String order = cursor.isNull(orderIndex) ? null : cursor.getString(orderIndex);
                        int counter = cursor.getInt(counterIndex);
                        long dateOfExpiration = cursor.getLong(expirationIndex);
                        int goldenStepGoal = cursor.getInt(goalIndex);
                        int prizeStockNumber = cursor.getInt(stockIndex);
                        String productDescription = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String productImage = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                        String productName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String website = cursor.isNull(websiteIndex) ? null : cursor.getString(websiteIndex);
                        int websiteCounter = cursor.getInt(websiteCounterIndex);
                        int maxAvailable = cursor.getInt(maxAvailableIndex);
                        String commercialsValue = cursor.isNull(commercialsIndex) ? null : cursor.getString(commercialsIndex);
                        ListConverters converter = ListConverters.INSTANCE;
                        List commercials = ListConverters.toList(commercialsValue);
                        String entityId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        // Each row is mapped field by field in the same way as in findById.
                        list.add(new PrizeRoomEntity(brand, order, counter, dateOfExpiration, goldenStepGoal, prizeStockNumber, productDescription, productImage, productName, website, websiteCounter, maxAvailable, commercials, entityId));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object insertAll(PrizeRoomEntity[] entities, Continuation<? super Unit> continuation) {
        // Passing true marks this as a transactional call; unlike the reads, no cancellation
        // signal is passed.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                PrizeRoomDao.this.database.beginTransaction();
                try {
                    PrizeRoomDao.this.insertionAdapter.insert(entities);
                    // This must run after the insert and before endTransaction; without it,
                    // endTransaction rolls the inserts back.
                    PrizeRoomDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both success and failure, committing or rolling back and then
                    // closing the transaction.
                    PrizeRoomDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
