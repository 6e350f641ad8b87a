/*
 * Stores a commercial user as a Room row in commercial_user_entity and maps it to and from the
 * domain CommercialUserEntity. The companion functions copy all ten fields, including the
 * monthlyGold map and the chatRooms list, unchanged in each direction.
 */
package com.nordatro.data.sources.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nordatro.domain.commercial.entities.CommercialUserEntity

/**
 * docID is the primary key; Room does not store Map<String, Int> (monthlyGold) or List<String>
 * (chatRooms) columns by itself and persists them only through type converters.
 */
@Entity(tableName = "commercial_user_entity")
data class CommercialUserRoomEntity(
    @ColumnInfo(name = "docID")
    @PrimaryKey
    var docID: String = "",
    @ColumnInfo(name = "monthlyGold")
    val monthlyGold: Map<String, Int> = emptyMap(),
    @ColumnInfo(name = "banned")
    val banned: Boolean = false,
    @ColumnInfo(name = "groupID")
    val groupID: String = "",
    @ColumnInfo(name = "companyID")
    val companyID: String = "",
    @ColumnInfo(name = "name")
    val name: String = "",
    @ColumnInfo(name = "userName")
    val userName: String = "",
    @ColumnInfo(name = "profilePhoto")
    val profilePhoto: String = "",
    @ColumnInfo(name = "chatRooms")
    val chatRooms: List<String> = listOf(),
    @ColumnInfo(name = "monthlyGoldSteps")
    var monthlyGoldSteps: Int = 0
) {

    companion object {
        /**
         * Arguments are positional, so they must stay in constructor order; groupID, companyID,
         * name, userName and profilePhoto are all Strings, so reordering them compiles yet
         * mislabels data.
         */
        fun fromCommercialUser(user: CommercialUserEntity) =
            CommercialUserRoomEntity(
                user.docID,
                user.monthlyGold,
                user.banned,
                user.groupID,
                user.companyID,
                user.name,
                user.userName,
                user.profilePhoto,
                user.chatRooms,
                user.monthlyGoldSteps
            )

        /**
         * Inverse of fromCommercialUser under the same ordering rule.
         */
        fun toCommercialUser(user: CommercialUserRoomEntity) =
            CommercialUserEntity(
                user.docID,
                user.monthlyGold,
                user.banned,
                user.groupID,
                user.companyID,
                user.name,
                user.userName,
                user.profilePhoto,
                user.chatRooms,
                user.monthlyGoldSteps
            )
    }
}
