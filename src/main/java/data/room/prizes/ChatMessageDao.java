/*
 * Declares chat message storage as suspend calls: a batch insert that skips rows clashing with a
 * stored key, and a read of one room's messages sent at or before a time, oldest first.
 */
package data.room.prizes;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import kotlin.Unit;

import com.nordatro.data.sources.room.entities.ChatMessageRoomEntity;

import kotlin.coroutines.Continuation;

import java.util.List;

@Dao
public interface ChatMessageDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Object insertMessages(ChatMessageRoomEntity[] messages, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM chat_messages WHERE roomID=:id AND sendAt <= :time ORDER BY sendAt ASC")
    Object findMessagesInRoomBefore(String id, long time, Continuation<? super List<ChatMessageRoomEntity>> continuation);
}
