/*
 * Implements the commercial group DAO by hand with Room's runtime classes. Inserts bind each
 * CommercialGroupRoomEntity's eight fields, with the member list flattened to one string, into an
 * INSERT OR REPLACE run inside one transaction per call. The company lookup binds its id into a
 * pooled query before handing the read to CoroutinesRoom, then maps each row back, rebuilding the
 * member list. Bind indexes, the SQL column list and the reader's constructor argument order must
 * stay aligned.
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

import com.nordatro.data.sources.room.entities.CommercialGroupRoomEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CommercialGroupDaoImpl implements CommercialGroupDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<CommercialGroupRoomEntity> insertionAdapter;

    public CommercialGroupDaoImpl(RoomDatabase database) {
        this.database = database;
        // Built once and reused by every insertCommercialGroups call; Room calls bind once per
        // array element.
        this.insertionAdapter = (EntityInsertionAdapter) (new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                CommercialGroupRoomEntity value = (CommercialGroupRoomEntity) o;
                ListConverters converters = ListConverters.INSTANCE;
                // Members go in first, at index 1, as one string from ListConverters.fromList; the
                // reader rebuilds the list with ListConverters.toList.
                String members = ListConverters.fromList(value.getMembers());
                statement.bindString(1, members);

                // Remaining indexes follow the SQL column list: groupCreator 2, name 3, createTime
                // 4, companyID 5, photo 6, docId 7, monthlyGold 8. Null strings become SQL NULL.
                if (value.getGroupCreator() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGroupCreator());
                }

                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }

                // createTime and monthlyGold are bound with bindLong, so they are stored as SQLite
                // integers.
                statement.bindLong(4, value.getCreateTime());

                if (value.getCompanyID() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCompanyID());
                }

                if (value.getPhoto() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getPhoto());
                }

                if (value.getDocId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getDocId());
                }

                statement.bindLong(8, value.getMonthlyGold());
            }

            @Override
            public String createQuery() {
                // On a unique or primary key conflict SQLite deletes the old row and inserts this
                // one, so re-sending a group overwrites it.
                return "INSERT OR REPLACE INTO `commercial_groups_entity` (`members`,`groupCreator`,`name`,`createTime`,`companyID`,`photo`,`docId`,`monthlyGold`) VALUES (?,?,?,?,?,?,?,?)";
            }
        });
    }

    @Override
    public Object insertCommercialGroups(CommercialGroupRoomEntity[] commercialGroupRoomEntities, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() throws Exception {
                // If insert throws for any element, endTransaction runs without the success mark
                // and the rows from this call are rolled back together.
                database.beginTransaction();

                try {
                    insertionAdapter.insert(commercialGroupRoomEntities);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getCommercialGroupsByCompanyId(String docId, Continuation<? super List<CommercialGroupRoomEntity>> continuation) {
        // One placeholder, bound immediately below; the same pooled query object is later read
        // inside the callable and released there.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from commercial_groups_entity where companyID=?", 1);

        // A null id is bound as SQL NULL; since companyID = NULL is never true in SQL, that call
        // returns an empty list even for rows whose companyID is NULL.
        if (docId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, docId);
        }

        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();

        // The read runs on the executor chosen by CoroutinesRoom; with inTransaction false no
        // transaction is opened for it.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable() {
            @Override
            public List<CommercialGroupRoomEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, (CancellationSignal) null);
                List<CommercialGroupRoomEntity> result;

                try {
                    // Column positions are resolved by name once per call; a missing column throws
                    // before any row is read.
                    int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(cursor, "members");
                    int _cursorIndexOfGroupCreator = CursorUtil.getColumnIndexOrThrow(cursor, "groupCreator");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
                    int _cursorIndexOfCompanyID = CursorUtil.getColumnIndexOrThrow(cursor, "companyID");
                    int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
                    int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(cursor, "docId");
                    int _cursorIndexOfMonthlyGold = CursorUtil.getColumnIndexOrThrow(cursor, "monthlyGold");
                    // Presized to the number of matching rows; no matches gives an empty list.
                    result = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String value;

                        // Members text, possibly null, is read and turned back into a list before
                        // the other columns; value is then reused for each nullable string.
                        if (cursor.isNull(_cursorIndexOfMembers)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfMembers);
                        }

                        String membersValue = value;
                        ListConverters converters = ListConverters.INSTANCE;
                        List members = ListConverters.toList(membersValue);

                        if (cursor.isNull(_cursorIndexOfGroupCreator)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfGroupCreator);
                        }

                        String groupCreator = value;

                        if (cursor.isNull(_cursorIndexOfName)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfName);
                        }

                        String name = value;
                        long createTime = cursor.getLong(_cursorIndexOfCreateTime);

                        if (cursor.isNull(_cursorIndexOfCompanyID)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfCompanyID);
                        }

                        String companyID = value;

                        if (cursor.isNull(_cursorIndexOfPhoto)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfPhoto);
                        }

                        String photo = value;

                        if (cursor.isNull(_cursorIndexOfDocId)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfDocId);
                        }

                        String groupDocId = value;
                        int monthlyGold = cursor.getInt(_cursorIndexOfMonthlyGold);
                       // The constructor takes the fields in table column order, with groupDocId
                       // coming from the docId column.
                       CommercialGroupRoomEntity group = new CommercialGroupRoomEntity(members, groupCreator, name, createTime, companyID, photo, groupDocId, monthlyGold);

                        result.add(group);
                    }
                } finally {
                    // Runs on success and on exceptions, closing the cursor and returning the
                    // query to Room's pool.
                    cursor.close();
                    query.release();
                }

                return result;
            }
        }, continuation);
    }

}
