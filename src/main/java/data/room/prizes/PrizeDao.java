package data.room.prizes;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ca.q_2;

import com.nordatro.data.sources.room.entities.PrizeRoomEntity;

import fa.d_2;

import java.util.List;

/**
 * DAO for the prizes table. Inserts replace existing prizes that have the same key.
 */
@Dao
public interface PrizeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(PrizeRoomEntity[] prizes, d_2<? super q_2> continuation);

    @Query("SELECT * FROM prizes")
    Object getAll(d_2<? super List<PrizeRoomEntity>> continuation);

    /**
     * Returns null when no prize has the given id.
     */
    @Query("SELECT * FROM prizes WHERE id=:id")
    Object findById(String id, d_2<? super PrizeRoomEntity> continuation);
}
