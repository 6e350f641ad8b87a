/*
 * Maps user records between the domain NordatroUser and a Firestore-shaped entity whose dates are
 * Firebase Timestamps. Both companion functions copy every field one by one, converting between
 * Date and Timestamp for date and birthday.
 */
package com.nordatro.data.entities

import androidx.annotation.Keep
import com.nordatro.domain.user.entities.NordatroUser
import java.util.Date
import com.google.firebase.Timestamp

@Keep
data class NordatroUserFirebaseEntity(
    var date: Timestamp = Timestamp(Date()),
    var email: String = "",
    var goldenSteps: Int = 0,
    val name: String = "",
    var profilePhoto: String = "",
    val uid: String = "",
    var userName: String = "",
    var gender: String = "",
    var height: Float = 0f,
    var weight: Float = 0f,
    var birthday: Timestamp = date,
    var inviteCode: String = "",
    var inviteCodeUsed: Boolean = false,
    val notificationToken: String = "",
    var commercialUser: Boolean = false,
    val invitedUserCount: Int = 15,
    val notificationTopics: Map<String, Boolean> = mutableMapOf(),
    val preferences: Map<String, @JvmSuppressWildcards Long> = mutableMapOf(),
    val monthlyGold: Map<String, Int> = emptyMap(),
    var docId: String = ""
) {
    companion object {
        /**
         * Inside with(user), the unqualified notificationTopics, preferences, monthlyGold and
         * docId also read from user. The three maps are passed on as the same objects, not copied.
         */
        fun fromNordatroUser(user: NordatroUser): NordatroUserFirebaseEntity =
            with(user) {
                NordatroUserFirebaseEntity(
                    date = Timestamp(user.date),
                    email = user.email,
                    goldenSteps = user.goldenSteps,
                    name = user.name,
                    profilePhoto = user.profilePhoto,
                    uid = user.uid,
                    userName = user.userName,
                    gender = user.gender,
                    height = user.height,
                    weight = user.weight,
                    birthday = Timestamp(user.birthday),
                    inviteCode = user.inviteCode,
                    inviteCodeUsed = user.inviteCodeUsed,
                    notificationToken = user.notificationToken,
                    commercialUser = user.commercialUser,
                    invitedUserCount = user.invitedUserCount,
                    notificationTopics = notificationTopics,
                    preferences = preferences,
                    monthlyGold = monthlyGold,
                    docId = docId
                )
            }

        /**
         * Timestamp.toDate() keeps only millisecond precision, so any finer part of a stored
         * Timestamp is dropped. The notificationTopics and preferences maps are copied with
         * toMutableMap, so changing them on the returned user leaves this entity untouched.
         * MonthlyGold is handed over as the same map.
         */
        fun toNordatroUser(user: NordatroUserFirebaseEntity): NordatroUser =
            with(user) {
                NordatroUser(
                    date = date.toDate(),
                    email = email,
                    goldenSteps = goldenSteps,
                    name = name,
                    profilePhoto = profilePhoto,
                    uid = uid,
                    userName = userName,
                    gender = gender,
                    height = height,
                    weight = weight,
                    birthday = birthday.toDate(),
                    inviteCode = inviteCode,
                    inviteCodeUsed = inviteCodeUsed,
                    notificationToken = notificationToken,
                    commercialUser = commercialUser,
                    invitedUserCount = invitedUserCount,
                    notificationTopics = notificationTopics.toMutableMap(),
                    preferences = preferences.toMutableMap(),
                    monthlyGold = monthlyGold,
                    docId = docId
                )
            }
    }
}
