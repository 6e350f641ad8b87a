/*
 * Stores a commercial record as a Room row in the commercial_entity table and converts it to and
 * from the domain CommercialEntity. The companion functions copy all nine fields one to one in
 * both directions, so a record saved and read back keeps its values.
 */
package com.nordatro.data.sources.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nordatro.domain.commercial.entities.CommercialEntity

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor; docId is
 * the primary key, so two rows with the same docId collide on it.
 */
@Entity(tableName = "commercial_entity")
data class CommercialRoomEntity(
    @ColumnInfo(name = "docId")
    @PrimaryKey var docId: String = "",
    @ColumnInfo(name = "name") val name: String = "",
    @ColumnInfo(name = "active") val active: Boolean = true,
    @ColumnInfo(name = "logo") val logo: String = "",
    @ColumnInfo(name = "stepName") val stepName: String = "",
    @ColumnInfo(name = "chatRoomID") val chatRoomID: List<String> = listOf(),
    @ColumnInfo(name = "primaryColor") val primaryColor: String =  "#E73780",
    @ColumnInfo(name = "secondaryColor") val secondaryColor: String = "#BD004E",
    @ColumnInfo(name = "type") val type: String = ""
) {

    companion object {
        /**
         * Arguments are passed by position, so their order must follow the constructor; several
         * fields are Strings, and swapping two of them would still compile but put values in the
         * wrong columns.
         */
        fun fromCommercial(commercial: CommercialEntity) =
            CommercialRoomEntity(
                commercial.docId,
                commercial.name,
                commercial.active,
                commercial.logo,
                commercial.stepName,
                commercial.chatRoomID,
                commercial.primaryColor,
                commercial.secondaryColor,
                commercial.type
            )
        /**
         * Same positional order as fromCommercial, this time against the CommercialEntity
         * constructor.
         */
        fun toCommercial(commercial: CommercialRoomEntity) =
            CommercialEntity(
                commercial.docId,
                commercial.name,
                commercial.active,
                commercial.logo,
                commercial.stepName,
                commercial.chatRoomID,
                commercial.primaryColor,
                commercial.secondaryColor,
                commercial.type
            )
    }
}
