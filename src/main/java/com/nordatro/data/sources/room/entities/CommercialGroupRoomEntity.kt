/*
 * Maps commercial groups between the domain CommercialGroupEntity and a Room row in
 * commercial_groups_entity. createTime is kept as epoch milliseconds in storage and as a Date in
 * the domain, while members, monthlyGold and the other fields are copied as they are. Converting
 * one way and then back gives equal field values.
 */
package com.nordatro.data.sources.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nordatro.domain.commercial.entities.CommercialGroupEntity
import java.util.Date

/**
 * docId is the primary key. Room has no built-in column type for List<String>, so members can be
 * stored only through a type converter registered with the database.
 */
@Entity(tableName = "commercial_groups_entity")
data class CommercialGroupRoomEntity(
    @ColumnInfo(name = "members")
    val members:List<String> = listOf(),
    @ColumnInfo(name = "groupCreator")
    val groupCreator:String="",
    @ColumnInfo(name = "name")
    val name:String="",
    @ColumnInfo(name = "createTime")
    val createTime:Long=0,
    @ColumnInfo(name = "companyID")
    val companyID:String="",
    @ColumnInfo(name = "photo")
    val photo:String="",
    @ColumnInfo(name = "docId")
    @PrimaryKey
    var docId:String="",
    @ColumnInfo(name = "monthlyGold")
    var monthlyGold:Int=0
){
    companion object{
        /**
         * Arguments are positional, so their order must match this class's parameters;
         * createTime.time turns the Date into milliseconds.
         */
        fun fromCommercialGroup(group: CommercialGroupEntity): CommercialGroupRoomEntity {
            return CommercialGroupRoomEntity(
                group.members,
                group.groupCreator,
                group.name,
                group.createTime.time,
                group.companyID,
                group.photo,
                group.docId,
                group.monthlyGold
            )
        }

        /**
         * Date(createTime) wraps the stored milliseconds; a default row with createTime 0 yields
         * Date(0), the epoch instant, and monthlyGold 0.
         */
        fun toCommercialGroup(group:CommercialGroupRoomEntity):CommercialGroupEntity{
            return CommercialGroupEntity(
                group.members,
                group.groupCreator,
                group.name,
                Date(group.createTime),
                group.companyID,
                group.photo,
                group.docId,
                group.monthlyGold
            )
        }
    }

}
