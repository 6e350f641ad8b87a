/*
 * Rewards both sides of a user-to-user invite in one transaction, after checking that the invitee
 * has not used a code, that their account is old enough, that they finished a first level, and
 * that the two accounts do not share a notification token. All reads happen before any write, as
 * Firestore transactions require.
 */
package app.firebase

import app.data.collections.CollectionNames as Collections
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Transaction
import com.nordatro.data.entities.NordatroUserFirebaseEntity
import com.nordatro.domain.user.entities.NordatroUser

internal class InviteRewardTransaction(
    private val inviteeRef: DocumentReference,
    private val time: Long,
    private val inviter: NordatroUser,
    private val inviterRef: DocumentReference,
) : Transaction.Function<Any?> {
    override fun apply(transaction: Transaction): Any? {
        val config = transaction.get(Collections.configCollection.document("remoteAppConfig"))
        // Falls back to 15 when the config document lacks the field.
        val giveAsReward = config.getLong("goldForInvite") ?: 15L
        val inviteeSnapshot = transaction.get(inviteeRef)
        if (inviteeSnapshot.getBoolean("inviteCodeUsed") == true) {
            throw FirebaseFirestoreException(
                "Invite code already used",
                FirebaseFirestoreException.Code.FAILED_PRECONDITION
            )
        }
        val invitee = inviteeSnapshot.toObject(NordatroUserFirebaseEntity::class.java)
            ?: throw Exception()

        // the invitee's account has to be older than 10 minutes
        if (time < invitee.date.toDate().time + 600000) {
            throw CommercialRedeemException()
        }

        // A missing key counts as 0 and is rejected in the same way as an unfinished level.
        val firstLevel = invitee.preferences.getOrDefault("completedFirstLevel", 0L)

        if (firstLevel == 0L) {
            throw NordatroUserLoadException()
        }

        if (invitee.notificationToken.isNullOrBlank() || inviter.notificationToken.isNullOrBlank()) {
            // no device check when a token is blank
        } else {
            val isSameDevice = invitee.notificationToken == inviter.notificationToken
            if (isSameDevice) {
                // both accounts are on the same device, so no gold is given
                throw LevelUpException()
            }
        }

        // The inviter is paid only while invitedUserCount is above 0, and each payment lowers it
        // by one: 15 is written back as 14, and 3 becomes 2 through increment(-1). At 0 or when
        // the field is missing, the inviter gets nothing, but the invitee below is still paid.
        val inviterCount = transaction.get(inviterRef).getLong("invitedUserCount") ?: 0L
        if (inviterCount > 0L) {
            transaction.update(
                inviterRef,
                mapOf(
                    "goldenSteps" to FieldValue.increment(
                        giveAsReward
                    ),
                    "invitedUserCount" to if (inviterCount == 15L) inviterCount - 1 else FieldValue.increment(-1)
                )
            )
        }

        // Setting the flag in the same write stops the invitee from redeeming again.
        transaction.update(
            inviteeRef, mapOf(
                "inviteCodeUsed" to true,
                "goldenSteps" to FieldValue.increment(
                    giveAsReward
                )
            )
        )

        return null
    }
}
