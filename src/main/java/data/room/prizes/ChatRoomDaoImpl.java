/*
 * Builds, in the constructor, an insertion adapter that maps a ChatRoomRoomEntity onto an INSERT
 * OR REPLACE into chat_room_entity; the class declares no other members.
 */
package data.room.prizes;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.converters.ListConverters;

import com.nordatro.data.sources.room.entities.ChatRoomRoomEntity;

public final class ChatRoomDaoImpl implements ChatRoomDao {

    public ChatRoomDaoImpl(RoomDatabase database) {
        new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                ChatRoomRoomEntity value = (ChatRoomRoomEntity)o;
                // Indexes follow the column list in createQuery: description 1, name 2, photo 3,
                // writers 4, docID 5; null strings become SQL NULL.
                if (value.getDescription() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getDescription());
                }

                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }

                if (value.getPhoto() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPhoto());
                }

                ListConverters converters = ListConverters.INSTANCE;
                // The writers list is stored as one string produced by ListConverters.fromList and
                // bound directly with bindString.
                String writers = ListConverters.fromList(value.getWriters());
                statement.bindString(4, writers);

                if (value.getDocID() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDocID());
                }

            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `chat_room_entity` (`description`,`name`,`photo`,`writers`,`docID`) VALUES (?,?,?,?,?)";
            }
        };
    }
}
