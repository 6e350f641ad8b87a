/*
 * Stores and reads commercial user records, turning structured fields into columns. The
 * monthlyGold map and the chatRooms list are stored as strings through converter objects and
 * rebuilt on read, and banned is kept as 1 or 0. One insertion adapter, built in the constructor
 * on the shared database, serves the batch write, which replaces conflicting rows inside a single
 * transaction. The two reads bind their key into a pooled query and map cursor rows with the same
 * column-by-column code; one collects a list, the other maps only the first row or returns null.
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

import app.data.converters.ListConverters;
import app.data.converters.MapConverters;

import com.nordatro.data.sources.room.entities.CommercialUserRoomEntity;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Room DAO for commercial_user_entity. Each query reads on a background executor through
 * CoroutinesRoom, and it hands its result to the Continuation passed in.
 */
public final class CommercialUserDaoImpl implements CommercialUserDao {
    /**
     * Database shared by the insertion adapter, both reads and the insert transaction.
     */
    public final RoomDatabase __db;
    /**
     * Built once in the constructor; the bind indexes in its bind method must track the column
     * order in its SQL.
     */
    public final EntityInsertionAdapter<CommercialUserRoomEntity> __insertionAdapterOfCommercialUserRoomEntity;

    public CommercialUserDaoImpl(final RoomDatabase database) {
        super();
        this.__db = database;
        this.__insertionAdapterOfCommercialUserRoomEntity = new EntityInsertionAdapter<CommercialUserRoomEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes any row that conflicts on a uniqueness constraint and writes
                // the new one, so inserting a user again with the same key overwrites every
                // column, the map and list fields included. The ten columns here fix bind indexes
                // 1 to 10.
                return "INSERT OR REPLACE INTO `commercial_user_entity` (`docID`,`monthlyGold`,`banned`,`groupID`,`companyID`,`name`,`userName`,`profilePhoto`,`chatRooms`,`monthlyGoldSteps`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final CommercialUserRoomEntity entity) {
                if (entity.getDocID() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getDocID());
                }
                final String _tmp;
                // MapConverters turns monthlyGold into one string, bound as text in column 2; on
                // read the same converter's toMap rebuilds the map.
                _tmp = MapConverters.INSTANCE.fromMap(entity.getMonthlyGold());
                statement.bindString(2, _tmp);
                final int _tmp_1;
                // SQLite has no boolean type, so banned is stored as 1 for true and 0 for false.
                _tmp_1 = entity.getBanned() ? 1 : 0;
                statement.bindLong(3, _tmp_1);
                if (entity.getGroupID() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getGroupID());
                }
                if (entity.getCompanyID() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCompanyID());
                }
                if (entity.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getName());
                }
                if (entity.getUserName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getUserName());
                }
                if (entity.getProfilePhoto() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getProfilePhoto());
                }
                final String _tmp_2;
                // ListConverters flattens chatRooms into one string; the reads restore it with
                // toList.
                _tmp_2 = ListConverters.INSTANCE.fromList(entity.getChatRooms());
                statement.bindString(9, _tmp_2);
                // monthlyGoldSteps is an int widened to long for binding, with no null check
                // because it is primitive.
                statement.bindLong(10, entity.getMonthlyGoldSteps());
            }
        };
    }

    /**
     * Returns every user whose companyID equals companyId, in no defined order because the query
     * has no ORDER BY.
     */
    @Override
    public Object getCommercialUsersByCompanyId(final String companyId,
            final Continuation<? super List<CommercialUserRoomEntity>> continuation) {
        final String _sql = "SELECT * FROM commercial_user_entity WHERE companyID=?";
        // Pooled query with one argument slot, released in the Callable's finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null companyId binds SQL NULL, which never equals anything in SQL, so the list comes
        // back empty.
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, companyId);
        }
        // Lets cancellation of the calling coroutine reach the running query through
        // CoroutinesRoom.execute.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false: a plain read that runs outside a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CommercialUserRoomEntity>>() {
            @Override
            public List<CommercialUserRoomEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop; an absent
                    // column throws before any row is mapped.
                    final int _cursorIndexOfDocID = CursorUtil.getColumnIndexOrThrow(_cursor, "docID");
                    final int _cursorIndexOfMonthlyGold = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyGold");
                    final int _cursorIndexOfBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "banned");
                    final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
                    final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "companyID");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfProfilePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePhoto");
                    final int _cursorIndexOfChatRooms = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRooms");
                    final int _cursorIndexOfMonthlyGoldSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyGoldSteps");
                    // Presized from getCount; with no matching rows the result is an empty list,
                    // never null.
                    final List<CommercialUserRoomEntity> _result = new ArrayList<CommercialUserRoomEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CommercialUserRoomEntity _item;
                        final String _tmpDocID;
                        if (_cursor.isNull(_cursorIndexOfDocID)) {
                            _tmpDocID = null;
                        } else {
                            _tmpDocID = _cursor.getString(_cursorIndexOfDocID);
                        }
                        final Map<String, Integer> _tmpMonthlyGold;
                        final String _tmp;
                        // A NULL monthlyGold column is handed to toMap as null rather than
                        // skipped, so the converter alone decides which map the entity gets.
                        if (_cursor.isNull(_cursorIndexOfMonthlyGold)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfMonthlyGold);
                        }
                        _tmpMonthlyGold = MapConverters.INSTANCE.toMap(_tmp);
                        final boolean _tmpBanned;
                        final int _tmp_1;
                        // Any non-zero value means banned: 1 gives true, 0 gives false.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfBanned);
                        _tmpBanned = _tmp_1 != 0;
                        final String _tmpGroupID;
                        if (_cursor.isNull(_cursorIndexOfGroupID)) {
                            _tmpGroupID = null;
                        } else {
                            _tmpGroupID = _cursor.getString(_cursorIndexOfGroupID);
                        }
                        final String _tmpCompanyID;
                        if (_cursor.isNull(_cursorIndexOfCompanyID)) {
                            _tmpCompanyID = null;
                        } else {
                            _tmpCompanyID = _cursor.getString(_cursorIndexOfCompanyID);
                        }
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
                        final String _tmpProfilePhoto;
                        if (_cursor.isNull(_cursorIndexOfProfilePhoto)) {
                            _tmpProfilePhoto = null;
                        } else {
                            _tmpProfilePhoto = _cursor.getString(_cursorIndexOfProfilePhoto);
                        }
                        final List<String> _tmpChatRooms;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfChatRooms)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfChatRooms);
                        }
                        // Like monthlyGold, a NULL chatRooms column reaches the converter as null.
                        _tmpChatRooms = ListConverters.INSTANCE.toList(_tmp_2);
                        final int _tmpMonthlyGoldSteps;
                        _tmpMonthlyGoldSteps = _cursor.getInt(_cursorIndexOfMonthlyGoldSteps);
                        // Arguments follow the same order as the INSERT column list.
                        _item = new CommercialUserRoomEntity(_tmpDocID,_tmpMonthlyGold,_tmpBanned,_tmpGroupID,_tmpCompanyID,_tmpName,_tmpUserName,_tmpProfilePhoto,_tmpChatRooms,_tmpMonthlyGoldSteps);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs even when mapping throws, so the cursor is always closed and the pooled
                    // statement always returned.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up one user by docID. The SQL names the table in upper case; SQLite matches table
     * names without regard to case, so this reads commercial_user_entity.
     */
    @Override
    public Object getCommercialUserByDocId(final String docId,
            final Continuation<? super CommercialUserRoomEntity> continuation) {
        final String _sql = "SELECT * FROM COMMERCIAL_USER_ENTITY WHERE docID=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null docId binds SQL NULL, which matches no row, so the result is null.
        if (docId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, docId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CommercialUserRoomEntity>() {
            @Override
            public CommercialUserRoomEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfDocID = CursorUtil.getColumnIndexOrThrow(_cursor, "docID");
                    final int _cursorIndexOfMonthlyGold = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyGold");
                    final int _cursorIndexOfBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "banned");
                    final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
                    final int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(_cursor, "companyID");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfProfilePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePhoto");
                    final int _cursorIndexOfChatRooms = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRooms");
                    final int _cursorIndexOfMonthlyGoldSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyGoldSteps");
                    final CommercialUserRoomEntity _result;
                    // Only the first row is mapped. With no match the result is null; if several
                    // rows share the docID, the rest are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpDocID;
                        if (_cursor.isNull(_cursorIndexOfDocID)) {
                            _tmpDocID = null;
                        } else {
                            _tmpDocID = _cursor.getString(_cursorIndexOfDocID);
                        }
                        final Map<String, Integer> _tmpMonthlyGold;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfMonthlyGold)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfMonthlyGold);
                        }
                        _tmpMonthlyGold = MapConverters.INSTANCE.toMap(_tmp);
                        final boolean _tmpBanned;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfBanned);
                        _tmpBanned = _tmp_1 != 0;
                        final String _tmpGroupID;
                        if (_cursor.isNull(_cursorIndexOfGroupID)) {
                            _tmpGroupID = null;
                        } else {
                            _tmpGroupID = _cursor.getString(_cursorIndexOfGroupID);
                        }
                        final String _tmpCompanyID;
                        if (_cursor.isNull(_cursorIndexOfCompanyID)) {
                            _tmpCompanyID = null;
                        } else {
                            _tmpCompanyID = _cursor.getString(_cursorIndexOfCompanyID);
                        }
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
                        final String _tmpProfilePhoto;
                        if (_cursor.isNull(_cursorIndexOfProfilePhoto)) {
                            _tmpProfilePhoto = null;
                        } else {
                            _tmpProfilePhoto = _cursor.getString(_cursorIndexOfProfilePhoto);
                        }
                        final List<String> _tmpChatRooms;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfChatRooms)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfChatRooms);
                        }
                        _tmpChatRooms = ListConverters.INSTANCE.toList(_tmp_2);
                        final int _tmpMonthlyGoldSteps;
                        _tmpMonthlyGoldSteps = _cursor.getInt(_cursorIndexOfMonthlyGoldSteps);
                        _result = new CommercialUserRoomEntity(_tmpDocID,_tmpMonthlyGold,_tmpBanned,_tmpGroupID,_tmpCompanyID,_tmpName,_tmpUserName,_tmpProfilePhoto,_tmpChatRooms,_tmpMonthlyGoldSteps);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertCommercialUsers(final CommercialUserRoomEntity[] entities,
            final Continuation<? super Unit> continuation) {
        // The true flag runs the Callable in Room's transaction context, and the explicit begin,
        // succeed and end make the batch all or nothing: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls every row back.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Runs the REPLACE statement once per element in array order. If two elements
                    // share a key, the later one wins, because it replaces the row the earlier one
                    // wrote.
                    __insertionAdapterOfCommercialUserRoomEntity.insert(entities);
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE is returned as the unit value that completes the continuation.
                    return Unit.INSTANCE;
                } finally {
                    // Always closes the transaction; it commits only if setTransactionSuccessful
                    // ran.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
