/*
 * Copies a commercial user field by field between the Firestore model and the domain entity, in
 * both directions, with no conversion of any value.
 */
package com.nordatro.data.entities

import com.nordatro.domain.commercial.entities.CommercialUserEntity

/**
 * Defaults on every field give the no-argument constructor Firestore needs when reading a document
 * into this class.
 */
data class CommercialUserFirebaseEntity (
        var docID: String = "",
        val monthlyGold: Map<String, Int> = emptyMap(),
        val banned: Boolean = false,
        val groupID: String = "",
        val companyID: String = "",
        val name: String = "",
        val userName: String = "",
        val profilePhoto: String = "",
        val chatRooms: List<String> = emptyList()
){

     companion object{
        /**
         * Arguments are positional, so their order must match the constructor. Swapping two String
         * fields such as name and userName would still compile but silently store each value under
         * the other's key.
         */
        fun fromCommercialUser(user: CommercialUserEntity):CommercialUserFirebaseEntity{
            return CommercialUserFirebaseEntity(user.docID,
                    user.monthlyGold,
                    user.banned,
                    user.groupID,
                    user.companyID,
                    user.name,
                    user.userName,
                    user.profilePhoto,
                    user.chatRooms
            )

        }

         /**
          * Keeps the same positional order as fromCommercialUser, so a round trip returns every
          * field in its original slot.
          */
         fun toCommercialUser(user: CommercialUserFirebaseEntity):CommercialUserEntity{
             return CommercialUserEntity(user.docID,
                     user.monthlyGold,
                     user.banned,
                     user.groupID,
                     user.companyID,
                     user.name,
                     user.userName,
                     user.profilePhoto,
                     user.chatRooms
             )

         }
    }
}
