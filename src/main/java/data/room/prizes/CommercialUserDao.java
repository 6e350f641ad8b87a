/*
 * Declares Room data access for commercial user rows: a batch insert that replaces conflicting
 * rows, a lookup of all users by companyID, and a lookup by docID returning one entity.
 */
package data.room.prizes;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.nordatro.data.sources.room.entities.CommercialUserRoomEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface CommercialUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertCommercialUsers(CommercialUserRoomEntity[] commercialGroupRoomEntities, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM commercial_user_entity WHERE companyID=:id")
    Object getCommercialUsersByCompanyId(String id, Continuation<? super List<CommercialUserRoomEntity>> continuation);

    /**
     * SQLite matches table names without regard to case, so this uppercase name refers to the same
     * table as commercial_user_entity above.
     */
    @Query("SELECT * FROM COMMERCIAL_USER_ENTITY WHERE docID=:id")
    Object getCommercialUserByDocId(String id, Continuation<? super CommercialUserRoomEntity> continuation);
}
