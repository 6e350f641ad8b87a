/*
 * Implements the category DAO by hand on top of Room's runtime classes. Writes go through one
 * insertion adapter that binds each entity's six string fields to an INSERT OR REPLACE statement,
 * inside a transaction run by CoroutinesRoom. Reads build a pooled query, run it through
 * CoroutinesRoom, and map every cursor row back to a CategoryRoomEntity by column name. The column
 * order in the insert SQL, the bind indexes and the constructor argument order used when reading
 * must stay in step.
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

import com.nordatro.data.sources.room.entities.CategoryRoomEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CategoryDaoImpl implements CategoryDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<CategoryRoomEntity> insertionAdapter;

    public CategoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // Built once in the constructor and reused by every insertCategories call; Room calls bind
        // once per entity before executing the statement.
        this.insertionAdapter = (EntityInsertionAdapter)(new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                CategoryRoomEntity value = (CategoryRoomEntity)o;
                // Bind indexes are 1-based and follow the column list in createQuery: name is 1,
                // image 2, filter 3, description 4, order 5, parentID 6. Each null getter result
                // is written as SQL NULL rather than passed to bindString.
                if (value.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getName());
                }

                if (value.getImage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getImage());
                }

                if (value.getFilter() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFilter());
                }

                if (value.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDescription());
                }

                if (value.getOrder() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getOrder());
                }

                if (value.getParentID() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getParentID());
                }

            }

            @Override
            public String createQuery() {
                // With REPLACE, a row that conflicts with an existing one on a unique or primary
                // key deletes that row first, so a category inserted twice ends up as one row
                // holding the second set of values.
                return "INSERT OR REPLACE INTO `category_entity` (`name`,`image`,`filter`,`description`,`order`,`parentID`) VALUES (?,?,?,?,?,?)";
            }
        } );
    }


    @Override
    public Object getAllCategories(Continuation<? super List<CategoryRoomEntity>> continuation) {
        // Zero bind arguments; the query object comes from Room's pool and is released in the
        // finally block below, so each call to this method acquires its own.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from category_entity", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // inTransaction is false because a single SELECT needs no transaction; the cancellation
        // signal lets a cancelled coroutine stop the work.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CategoryRoomEntity>>() {
            @Override
            public List<CategoryRoomEntity> call() throws Exception {
                List result = null;
                Cursor cursor = DBUtil.query(CategoryDaoImpl.this.database, query, false, (CancellationSignal)null);
                String value;

                try {
                    // Column positions are looked up by name once, before the loop;
                    // getColumnIndexOrThrow throws if a column is absent, so a renamed column
                    // fails here instead of reading the wrong field.
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(cursor, "filter");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(cursor, "parentID");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    List entities = result = (List)(new ArrayList(cursor.getCount()));

                    // Each column is read into the shared value variable and copied into its own
                    // local before the next read; the last one, parentID, is passed straight from
                    // value.
                    while(cursor.moveToNext()) {
                        if (cursor.isNull(_cursorIndexOfName)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfName);
                        }

                        String name = value;
                        if (cursor.isNull(_cursorIndexOfImage)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfImage);
                        }

                        String image = value;
                        if (cursor.isNull(_cursorIndexOfFilter)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfFilter);
                        }

                        String filter = value;
                        if (cursor.isNull(_cursorIndexOfDescription)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfDescription);
                        }

                        String description = value;
                        if (cursor.isNull(_cursorIndexOfOrder)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfOrder);
                        }

                        String order = value;
                        if (cursor.isNull(_cursorIndexOfParentID)) {
                            value = null;
                        } else {
                            value = cursor.getString(_cursorIndexOfParentID);
                        }

                        CategoryRoomEntity entity = new CategoryRoomEntity(name, image, filter, description, order, value);
                        entities.add(entity);
                    }
                } finally {
                    // Runs even when mapping throws, so the cursor is closed and the query
                    // returned to the pool.
                    cursor.close();
                    query.release();
                }

                return result;
            }
        }, continuation);
    }

    @Override
    public Object insertCategories(final CategoryRoomEntity[] categoryRoomEntities, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, (Callable)(new Callable() {
            @Override
            public Unit call() throws Exception {
                // Begin, mark successful, then end: if insert throws partway through the array,
                // endTransaction runs without the success mark and the whole batch is rolled back.
                database.beginTransaction();

                try {
                    insertionAdapter.insert(categoryRoomEntities);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }), continuation);
    }
}
