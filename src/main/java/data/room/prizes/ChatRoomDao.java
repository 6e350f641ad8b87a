/*
 * Declares an empty Room DAO for chat rooms, with no query methods.
 */
package data.room.prizes;

import androidx.room.Dao;

@Dao
public interface ChatRoomDao {
}
