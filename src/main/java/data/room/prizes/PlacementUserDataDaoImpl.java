/*
 * Implements the placement user interface on a RoomDatabase. The constructor builds one insertion
 * adapter, whose OR REPLACE statement backs insertAll; insertAll writes a whole array in one
 * transaction. findTopByMonthlyGoldRef binds its key into a pooled query and maps up to 50 rows,
 * highest monthlyGoldSteps first. Both return through CoroutinesRoom.execute, which runs the
 * Callable on Room's executor and resumes the Continuation with the result.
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

import kotlin.Unit;

import com.nordatro.data.sources.room.entities.PlacementUserDataRoomEntity;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PlacementUserDataDaoImpl implements PlacementUserDataDao {
    /**
     * Database used by the insertion adapter, the insert transaction and the read.
     */
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insertAll call.
     */
    public final EntityInsertionAdapter<PlacementUserDataRoomEntity> __insertionAdapterOfPlacementUserDataRoomEntity;

    public PlacementUserDataDaoImpl(final RoomDatabase database) {
        super();
        this.__db = database;
        this.__insertionAdapterOfPlacementUserDataRoomEntity = new EntityInsertionAdapter<PlacementUserDataRoomEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes a row that conflicts on a uniqueness constraint and writes
                // the new values in its place. The six columns fix bind indexes 1 to 6 in bind.
                return "INSERT OR REPLACE INTO `placement_user_data_entity` (`name`,`userName`,`monthlyGoldSteps`,`photo`,`monthlyGoldRef`,`uid`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final PlacementUserDataRoomEntity entity) {
                // Each nullable string binds SQL NULL when absent, so bindString only gets
                // non-null values.
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getName());
                }
                if (entity.getUserName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUserName());
                }
                // monthlyGoldSteps is a primitive int widened to long, so it needs no null check.
                statement.bindLong(3, entity.getMonthlyGoldSteps());
                if (entity.getPhoto() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPhoto());
                }
                if (entity.getMonthlyGoldRef() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getMonthlyGoldRef());
                }
                if (entity.getUid() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUid());
                }
            }
        };
    }

    @Override
    public Object insertAll(final PlacementUserDataRoomEntity[] problemDatas,
            final Continuation<? super Unit> continuation) {
        // true runs the Callable in Room's transaction context; the explicit transaction inside
        // makes the whole array commit together or roll back together.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Elements run in array order; when two share a key, the later one replaces
                    // the row the earlier one wrote.
                    __insertionAdapterOfPlacementUserDataRoomEntity.insert(problemDatas);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // In finally, so the transaction always closes and commits only after
                    // setTransactionSuccessful.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns at most 50 rows for this monthlyGoldRef, largest monthlyGoldSteps first. With 60
     * matching rows, the 10 with the smallest step counts are dropped. Rows with equal step counts
     * come out in no fixed order, so a tie at 50th place is not settled by the query.
     */
    @Override
    public Object findTopByMonthlyGoldRef(final String monthlyGoldRef,
            final Continuation<? super List<PlacementUserDataRoomEntity>> continuation) {
        final String _sql = "select * from placement_user_data_entity where monthlyGoldRef=? order by  monthlyGoldSteps desc limit 50 ";
        // Pooled query with one argument slot, released in the Callable's finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null monthlyGoldRef binds SQL NULL, which matches no row, so the list is empty.
        if (monthlyGoldRef == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, monthlyGoldRef);
        }
        // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can stop the
        // read.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlacementUserDataRoomEntity>>() {
            @Override
            public List<PlacementUserDataRoomEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name once per query; a missing column
                    // throws before any row is mapped.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfMonthlyGoldSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyGoldSteps");
                    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
                    final int _cursorIndexOfMonthlyGoldRef = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyGoldRef");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    // Presized from getCount, at most 50 because of the LIMIT; with no match an
                    // empty list is returned, never null.
                    final List<PlacementUserDataRoomEntity> _result = new ArrayList<PlacementUserDataRoomEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PlacementUserDataRoomEntity _item;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final int _tmpMonthlyGoldSteps;
                        // Read straight into a primitive int without an isNull check.
                        _tmpMonthlyGoldSteps = _cursor.getInt(_cursorIndexOfMonthlyGoldSteps);
                        final String _tmpPhoto;
                        if (_cursor.isNull(_cursorIndexOfPhoto)) {
                            _tmpPhoto = null;
                        } else {
                            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                        }
                        final String _tmpMonthlyGoldRef;
                        if (_cursor.isNull(_cursorIndexOfMonthlyGoldRef)) {
                            _tmpMonthlyGoldRef = null;
                        } else {
                            _tmpMonthlyGoldRef = _cursor.getString(_cursorIndexOfMonthlyGoldRef);
                        }
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        // Arguments follow the same order as the INSERT column list.
                        _item = new PlacementUserDataRoomEntity(_tmpName,_tmpUserName,_tmpMonthlyGoldSteps,_tmpPhoto,_tmpMonthlyGoldRef,_tmpUid);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs even if mapping fails, so the cursor is closed and the pooled statement
                    // returned in every case.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
