/*
 * Maps a commercial group between its Firestore shape and the domain entity. fromCommercialGroup
 * turns member user ids into references in the commercial users collection and a Date into a
 * Timestamp. toCommercialGroup does the reverse, reading each reference's id and converting the
 * Timestamp to a Date.
 */
package com.nordatro.data.entities

import app.data.collections.CollectionNames
import com.google.firebase.firestore.DocumentReference
import com.nordatro.domain.commercial.entities.CommercialGroupEntity
import com.google.firebase.Timestamp

/**
 * Every parameter has a default, so Firestore can build it with no arguments before filling
 * fields. When no time is given, createTime is the moment of construction.
 */
data class CommercialGroupFirebaseEntity (
    val members:List<DocumentReference> = emptyList(),
    val groupCreator:String = "",
    val name:String = "",
    val createTime: Timestamp = Timestamp.now(),
    val companyID:String = "",
    val photo:String = "",
    var docId:String = ""
) {
    companion object{
        fun fromCommercialGroup(group: CommercialGroupEntity):CommercialGroupFirebaseEntity{
            return CommercialGroupFirebaseEntity(group.members.map { CollectionNames.commercialUsersCollection.document(it) },
            group.groupCreator,
            group.name,
            Timestamp(group.createTime),
            group.companyID,
            group.photo,
                group.docId
            )
        }

        fun toCommercialGroup(group: CommercialGroupFirebaseEntity):CommercialGroupEntity{
            return CommercialGroupEntity(group.members.map { it.id },
                group.groupCreator,
                group.name,
                group.createTime.toDate(),
                group.companyID,
                group.photo,
                    group.docId
            )
        }
    }
}
