/*
 * One user's ranking row: identity strings, photo, and a monthlyGoldSteps total as Int.
 */
package com.nordatro.domain.user.entities

data class PlacementUserData(
    val name: String,
    val userName: String,
    val monthlyGoldSteps: Int,
    val photo: String,
    val monthlyGoldRef: String,
    val uid: String
)
