/*
 * Declares Room data access for commercial rows: a batch insert that replaces conflicting rows,
 * and a read of every row in commercial_entity, both in suspend-style form taking a Continuation.
 */
package data.room.prizes;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.nordatro.data.sources.room.entities.CommercialRoomEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface CommercialDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertCommercials(CommercialRoomEntity[] categoryRoomEntities, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM commercial_entity")
    Object getAllCommercials(Continuation<? super List<CommercialRoomEntity>> continuation);
}
