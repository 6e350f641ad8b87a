/*
 * Declares Room data access for commercial group rows: a batch insert that replaces conflicting
 * rows, and a lookup of all groups whose companyID equals a given id, both in suspend-style form.
 */
package data.room.prizes;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.nordatro.data.sources.room.entities.CommercialGroupRoomEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface CommercialGroupDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertCommercialGroups(CommercialGroupRoomEntity[] commercialGroupRoomEntities, Continuation<? super Unit> continuation);

    @Query("select * from commercial_groups_entity where companyID=:id")
    Object getCommercialGroupsByCompanyId(String id, Continuation<? super List<CommercialGroupRoomEntity>> continuation);
}
