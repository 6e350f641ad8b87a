/*
 * Holds one user's profile, with a default for every field, and reads numeric settings from the
 * preferences map, falling back to a fixed value when a key is missing.
 */
package com.nordatro.domain.user.entities

import java.util.Date

/**
 * Unless given, birthday defaults to the same Date object used for date.
 */
data class NordatroUser(
    var date: Date = Date(),
    var email: String = "",
    var goldenSteps: Int = 0,
    val name: String = "",

    var profilePhoto: String = "",

    val uid: String = "",

    var userName: String = "",

    var gender: String = "",
    var height: Float = 0F,
    var weight: Float = 0F,
    var birthday: Date = date,

    var inviteCode: String = "",
    var inviteCodeUsed: Boolean = false,
    val notificationToken: String = "",
    var commercialUser: Boolean = false,
    val invitedUserCount: Int = 15,
    val notificationTopics: MutableMap<String, Boolean> = mutableMapOf(),
    val preferences: MutableMap<String, Long> = mutableMapOf(),
    val monthlyGold: Map<String, Int> = emptyMap(),

    var docId: String = ""
) {

    fun getCompletedFirstLevel(): Long {
        return preferences.getOrDefault("completedFirstLevel", 0L)
    }

    val adLevel: Int get() {
        // Gives 1 when the key is absent. toInt keeps only the low 32 bits of larger values.
        return preferences.getOrDefault("adLevel", 1L).toInt()
    }

    val dailyLevel: Int get() {
        return preferences.getOrDefault("dailyLevel", 0L).toInt()
    }

    val lastOpTime: Long get() {
        return preferences.getOrDefault("lastOpTime", 0L)
    }
    val lastAdWatchTime: Long? get() {
        // Stays null when the key is absent, so callers can tell "never recorded" apart from a
        // stored time.
        return preferences["lastAdWatchTime"]
    }

    fun getMonthlyGoldSteps(monthlyGoldRef: String): Int {
        // Gives 0 for a month key with no entry.
        return monthlyGold.getOrDefault(monthlyGoldRef, 0)
    }
}
