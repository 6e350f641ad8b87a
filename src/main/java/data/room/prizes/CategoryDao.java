/*
 * Declares the Room data access for category rows as suspend-style methods: a batch insert that
 * replaces rows on key conflict, and a read of the whole category_entity table.
 */
package data.room.prizes;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.nordatro.data.sources.room.entities.CategoryRoomEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface CategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertCategories(CategoryRoomEntity[] categoryRoomEntities, Continuation<? super Unit> continuation);

    @Query("select * from category_entity")
    Object getAllCategories(Continuation<? super List<CategoryRoomEntity>> continuation);
}
