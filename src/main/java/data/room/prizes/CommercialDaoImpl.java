/*
 * Implements the commercial DAO by hand with Room's runtime classes. An insertion adapter turns
 * each CommercialRoomEntity into nine bound values for an INSERT OR REPLACE, converting the active
 * flag to an integer and the chat room id list to a single string; insertCommercials runs it over
 * the whole array inside one transaction. getAllCommercials reverses those conversions while
 * reading every row of commercial_entity. The bind order, the column list in the SQL and the
 * reader's constructor argument order must all agree.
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

import com.nordatro.data.sources.room.entities.CommercialRoomEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CommercialDaoImpl implements CommercialDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<CommercialRoomEntity> insertionAdapter;

    public CommercialDaoImpl(RoomDatabase database) {
        this.database = database;
        // Created once in the constructor and shared by every insertCommercials call; Room calls
        // bind for each entity in the array.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
                CommercialRoomEntity value = (CommercialRoomEntity) o;

                // Indexes are 1-based and follow the SQL column list: docId 1, name 2, active 3,
                // logo 4, stepName 5, chatRoomID 6, primaryColor 7, secondaryColor 8, type 9.
                // Nullable strings become SQL NULL instead of going to bindString.
                if (value.getDocId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, value.getDocId());
                }

                if (value.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, value.getName());
                }

                // SQLite has no boolean column type, so the flag is stored as 1 for true and 0 for
                // false; the reader turns any non-zero value back into true.
                supportSQLiteStatement.bindLong(3, value.getActive() ? 1L : 0L);

                if (value.getLogo() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, value.getLogo());
                }

                if (value.getStepName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, value.getStepName());
                }

                ListConverters converters = ListConverters.INSTANCE;
                // The list is flattened to one string by ListConverters.fromList and bound as
                // text; the reader below passes the column text to ListConverters.toList to
                // rebuild it.
                String chatRoomID = ListConverters.fromList(value.getChatRoomID());
                supportSQLiteStatement.bindString(6, chatRoomID);

                if (value.getPrimaryColor() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, value.getPrimaryColor());
                }

                if (value.getSecondaryColor() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, value.getSecondaryColor());
                }

                if (value.getType() == null) {
                    supportSQLiteStatement.bindNull(9);

                } else {
                    supportSQLiteStatement.bindString(9, value.getType());
                }
            }

            @Override
            public String createQuery() {
                // REPLACE means a row conflicting on a unique or primary key is deleted and the
                // new one inserted, so repeated inserts of the same commercial keep only the
                // latest values.
                return "INSERT OR REPLACE INTO `commercial_entity` (`docId`,`name`,`active`,`logo`,`stepName`,`chatRoomID`,`primaryColor`,`secondaryColor`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    @Override
    public Object insertCommercials(CommercialRoomEntity[] commercialRoomEntities, Continuation<? super Unit> continuation) {
        // The true flag tells CoroutinesRoom the block is a transaction, so it runs on Room's
        // transaction executor.
        return CoroutinesRoom.execute(this.database, true,
                new Callable() {
                    @Override
                    public Unit call() throws Exception {
                        // Begin, mark successful, end: if insert throws partway through the array,
                        // endTransaction runs without the success mark and no row from this call
                        // is kept.
                        database.beginTransaction();

                        try {
                            insertionAdapter.insert(commercialRoomEntities);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, continuation);
    }

    @Override
    public Object getAllCommercials(Continuation<? super List<CommercialRoomEntity>> continuation) {
        // No bind arguments; the query is taken from Room's pool here and released in the finally
        // block, so it serves exactly one execution.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM commercial_entity", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();

        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable() {
            @Override
            public List<CommercialRoomEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, (CancellationSignal) null);

                List<CommercialRoomEntity> result;
                try {
                    // Columns are located by name, so the SELECT * column order does not matter;
                    // getColumnIndexOrThrow fails fast if the table lacks one of the nine names.
                    int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(cursor, "docId");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                    int _cursorIndexOfStepName = CursorUtil.getColumnIndexOrThrow(cursor, "stepName");
                    int _cursorIndexOfChatRoomID = CursorUtil.getColumnIndexOrThrow(cursor, "chatRoomID");
                    int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(cursor, "primaryColor");
                    int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(cursor, "secondaryColor");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");

                    // Sized to the row count; with no rows the method returns an empty list.
                    result = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        // value is reused for each nullable string column and copied into a named
                        // local before the next read; type, the last column, is passed straight
                        // from value.
                        String value;

                        if (cursor.isNull(_cursorIndexOfDocId)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfDocId);
                        }

                        String docId = value;

                        if (cursor.isNull(_cursorIndexOfName)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfName);
                        }

                        String name = value;
                        boolean active = cursor.getInt(_cursorIndexOfActive) != 0;

                        if (cursor.isNull(_cursorIndexOfLogo)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfLogo);
                        }

                        String logo = value;

                        if (cursor.isNull(_cursorIndexOfStepName)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfStepName);
                        }

                        String stepName = value;

                        if (cursor.isNull(_cursorIndexOfChatRoomID)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfChatRoomID);
                        }

                        String chatRoomIDValue = value;
                        ListConverters converters = ListConverters.INSTANCE;
                        List chatRoomID = ListConverters.toList(chatRoomIDValue);

                        if (cursor.isNull(_cursorIndexOfPrimaryColor)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfPrimaryColor);
                        }

                        String primaryColor = value;

                        if (cursor.isNull(_cursorIndexOfSecondaryColor)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfSecondaryColor);
                        }

                        String secondaryColor = value;

                        if (cursor.isNull(_cursorIndexOfType)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfType);
                        }

                        CommercialRoomEntity commercial = new CommercialRoomEntity(docId, name, active, logo, stepName, chatRoomID, primaryColor, secondaryColor, value);
                        result.add(commercial);
                    }
                } finally {
                    // Closes the cursor and returns the query to the pool even when mapping a row
                    // throws.
                    cursor.close();
                    query.release();
                }

                return result;
            }
        }, continuation);
    }
}
