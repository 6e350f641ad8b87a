/*
 * Declares storage for placement user rows as suspend calls: a batch insert that replaces
 * conflicting rows, and a read of the 50 rows with the highest monthlyGoldSteps for a given
 * monthlyGoldRef.
 */
package data.room.prizes;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import kotlin.Unit;

import com.nordatro.data.sources.room.entities.PlacementUserDataRoomEntity;

import kotlin.coroutines.Continuation;

import java.util.List;

@Dao
public interface PlacementUserDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(PlacementUserDataRoomEntity[] problemDatas, Continuation<? super Unit> continuation);

    @Query("select * from placement_user_data_entity where monthlyGoldRef=:monthlyGoldRef order by  monthlyGoldSteps desc limit 50 ")
    Object findTopByMonthlyGoldRef(String monthlyGoldRef, Continuation<? super List<PlacementUserDataRoomEntity>> continuation);
}
