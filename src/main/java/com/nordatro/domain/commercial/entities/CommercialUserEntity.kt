/*
 * Holds one commercial user's record as a data class value.
 */
package com.nordatro.domain.commercial.entities

/**
 * Every property has a default, so it can be built with no arguments.
 */
data class CommercialUserEntity(
    var docID: String = "",
    val monthlyGold: Map<String, Int> = mapOf(),
    val banned: Boolean = false,
    val groupID: String = "",
    val companyID: String = "",
    val name: String = "",
    val userName: String = "",
    val profilePhoto: String = "",
    val chatRooms: List<String> = listOf(),
    var monthlyGoldSteps: Int = 0
)
