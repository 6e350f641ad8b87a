/*
 * Implements the chat message interface on a RoomDatabase. Writes go through one insertion adapter
 * built in the constructor, whose statement skips rows that break a uniqueness constraint. Reads
 * bind their parameters into a pooled query and map each cursor row to an entity. Both methods
 * pass their work to CoroutinesRoom.execute, which runs the Callable on Room's executor and
 * resumes the given Continuation with the result. The write runs as a transaction and the read
 * does not.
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

import com.nordatro.data.sources.room.entities.ChatMessageRoomEntity;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatMessageDaoImpl implements ChatMessageDao {
    /**
     * Database used by every query and transaction in this class; the insertion adapter below is
     * built on the same instance.
     */
    public final RoomDatabase __db;
    /**
     * Supplies the insert statement; its SQL and bind order are fixed once in the constructor.
     */
    public final EntityInsertionAdapter<ChatMessageRoomEntity> __insertionAdapterOfChatMessageRoomEntity;

    public ChatMessageDaoImpl(final RoomDatabase database) {
        super();
        this.__db = database;
        this.__insertionAdapterOfChatMessageRoomEntity = new EntityInsertionAdapter<ChatMessageRoomEntity>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE means a row that breaks a uniqueness constraint, such as a repeated
                // primary key, is skipped without error, so inserting an already stored message
                // leaves the stored copy unchanged. The column order here fixes bind indexes 1 to
                // 9 below.
                return "INSERT OR IGNORE INTO `chat_messages` (`sendAt`,`sendFrom`,`message`,`senderUid`,`docID`,`roomID`,`type`,`data`,`senderPhoto`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final ChatMessageRoomEntity entity) {
                // Bind indexes start at 1 and follow the column list above. sendAt is a primitive
                // long and needs no null check; each string field after it binds SQL NULL when
                // absent, so bindString only ever gets a non-null value.
                statement.bindLong(1, entity.getSendAt());
                if (entity.getSendFrom() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSendFrom());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getMessage());
                }
                if (entity.getSenderUid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSenderUid());
                }
                if (entity.getDocID() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDocID());
                }
                if (entity.getRoomID() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getRoomID());
                }
                if (entity.getType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getType());
                }
                if (entity.getData() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getData());
                }
                if (entity.getSenderPhoto() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getSenderPhoto());
                }
            }
        };
    }

    @Override
    public Object insertMessages(final ChatMessageRoomEntity[] messages,
            final Continuation<? super Unit> continuation) {
        // The true flag runs the Callable in Room's transaction context. Inside it, begin, succeed
        // and end wrap the whole array, so every row is written, or, if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the batch back.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Each element is bound and executed in turn on the adapter's statement; an
                    // empty array writes nothing and the transaction still commits.
                    __insertionAdapterOfChatMessageRoomEntity.insert(messages);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // In finally, so the transaction is always closed; it commits only when
                    // setTransactionSuccessful was reached.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns one room's messages with sendAt at or before time, oldest first. The bound is
     * inclusive: with time 1000, messages at 900 and 1000 are returned and one at 1001 is not.
     */
    @Override
    public Object findMessagesInRoomBefore(final String id, final long time,
            final Continuation<? super List<ChatMessageRoomEntity>> continuation) {
        final String _sql = "SELECT * FROM chat_messages WHERE roomID=? AND sendAt <= ? ORDER BY sendAt ASC";
        // Takes a query object from Room's shared pool with two argument slots; it goes back to
        // the pool in the Callable's finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null id binds SQL NULL, and roomID = NULL is never true in SQL, so a null id yields an
        // empty list.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, time);
        // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the
        // read.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false: this read runs outside a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatMessageRoomEntity>>() {
            @Override
            public List<ChatMessageRoomEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are found by name once per query, not once per row; a
                    // missing column makes the lookup throw before any row is read.
                    final int _cursorIndexOfSendAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sendAt");
                    final int _cursorIndexOfSendFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "sendFrom");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUid");
                    final int _cursorIndexOfDocID = CursorUtil.getColumnIndexOrThrow(_cursor, "docID");
                    final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final int _cursorIndexOfSenderPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPhoto");
                    // getCount presizes the list to the number of matching rows. With no match the
                    // loop never runs and an empty list is returned, never null.
                    final List<ChatMessageRoomEntity> _result = new ArrayList<ChatMessageRoomEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChatMessageRoomEntity _item;
                        final long _tmpSendAt;
                        // Read without an isNull check because the entity takes sendAt as a
                        // primitive long.
                        _tmpSendAt = _cursor.getLong(_cursorIndexOfSendAt);
                        final String _tmpSendFrom;
                        // Each text column is checked with isNull first, so an SQL NULL reaches
                        // the entity as null.
                        if (_cursor.isNull(_cursorIndexOfSendFrom)) {
                            _tmpSendFrom = null;
                        } else {
                            _tmpSendFrom = _cursor.getString(_cursorIndexOfSendFrom);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final String _tmpSenderUid;
                        if (_cursor.isNull(_cursorIndexOfSenderUid)) {
                            _tmpSenderUid = null;
                        } else {
                            _tmpSenderUid = _cursor.getString(_cursorIndexOfSenderUid);
                        }
                        final String _tmpDocID;
                        if (_cursor.isNull(_cursorIndexOfDocID)) {
                            _tmpDocID = null;
                        } else {
                            _tmpDocID = _cursor.getString(_cursorIndexOfDocID);
                        }
                        final String _tmpRoomID;
                        if (_cursor.isNull(_cursorIndexOfRoomID)) {
                            _tmpRoomID = null;
                        } else {
                            _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpData;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }
                        final String _tmpSenderPhoto;
                        if (_cursor.isNull(_cursorIndexOfSenderPhoto)) {
                            _tmpSenderPhoto = null;
                        } else {
                            _tmpSenderPhoto = _cursor.getString(_cursorIndexOfSenderPhoto);
                        }
                        // Arguments follow the same order as the INSERT column list.
                        _item = new ChatMessageRoomEntity(_tmpSendAt,_tmpSendFrom,_tmpMessage,_tmpSenderUid,_tmpDocID,_tmpRoomID,_tmpType,_tmpData,_tmpSenderPhoto);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled statement sit in finally, so
                    // both run even if mapping a row throws; the statement is released only after
                    // the cursor it produced is closed.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
