/*
 * Maps the domain ChatRoomEntity to a row of chat_room_entity keyed by docID, converting in both
 * directions through Companion only. The writers list is stored in one column through the
 * ListConverters registered on the database.
 */
package com.nordatro.data.sources.room.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Ignore;
import androidx.annotation.NonNull;

import com.nordatro.domain.chat.entities.ChatRoomEntity;

import java.util.Collections;
import java.util.List;

@Entity(tableName = "chat_room_entity")
public final class ChatRoomRoomEntity {
    public static final Companion Companion = new Companion();
    @ColumnInfo(name = "description")
    private final String description;
    @ColumnInfo(name = "name")
    private final String name;
    @ColumnInfo(name = "photo")
    private final String photo;
    /**
     * The constructor keeps the caller's list reference rather than a copy.
     */
    @ColumnInfo(name = "writers")
    private final List<String> writers;
    /**
     * docID is the only field with a setter, so changing it changes which primary key the next
     * write of this object uses.
     */
    @PrimaryKey()
    @NonNull
    @ColumnInfo(name = "docID")
    private String docID;

    /**
     * Room builds rows with the five-argument constructor; this one defaults to empty strings and
     * an empty immutable list.
     */
    @Ignore
    public ChatRoomRoomEntity() {
        this("", "", "", Collections.<String>emptyList(), "");
    }

    public ChatRoomRoomEntity(String description, String name, String photo, List<String> writers, String docID) {
        this.description = description;
        this.name = name;
        this.photo = photo;
        this.writers = writers;
        this.docID = docID;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Fields are passed by position, so both conversions must keep the same order as the
         * constructor.
         */
        public final ChatRoomRoomEntity fromChatRoom(ChatRoomEntity room) {
            return new ChatRoomRoomEntity(room.getDescription(), room.getName(), room.getPhoto(), room.getWriters(),
                    room.getDocID());
        }

        public final ChatRoomEntity toChatRoom(ChatRoomRoomEntity room) {
            return new ChatRoomEntity(room.getDescription(), room.getName(), room.getPhoto(), room.getWriters(),
                    room.getDocID());
        }
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDocID() {
        return this.docID;
    }

    public final void setDocID(String docID) {
        this.docID = docID;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final List<String> getWriters() {
        return this.writers;
    }
}
