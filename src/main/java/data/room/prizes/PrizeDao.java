/*
 * Declares prize storage as suspend calls: a batch insert that replaces conflicting rows, a read
 * of every row in the prizes table, and a lookup of the prize whose id matches.
 */
package data.room.prizes;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import kotlin.Unit;

import com.nordatro.data.sources.room.entities.PrizeRoomEntity;

import kotlin.coroutines.Continuation;

import java.util.List;

@Dao
public interface PrizeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(PrizeRoomEntity[] prizes, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM prizes")
    Object getAll(Continuation<? super List<PrizeRoomEntity>> continuation);

    @Query("SELECT * FROM prizes WHERE id=:id")
    Object findById(String id, Continuation<? super PrizeRoomEntity> continuation);
}
