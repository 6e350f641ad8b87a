/*
 * Redeems a company invite code inside one Firestore transaction: it rejects a user whose
 * inviteCodeUsed flag is set, then raises the company's counter, adds the user to its list and
 * credits the company's gold to the user.
 */
package app.firebase

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Transaction
import com.nordatro.domain.common.entities.CompanyEntity

internal class InviteCodeTransaction(
    private val companyRef: DocumentReference,
    private val userId: String,
    private val userRef: DocumentReference,
    private val company: CompanyEntity
) : Transaction.Function<Any?> {
    override fun apply(transaction: Transaction): Any? {
        val userSnapshot = transaction.get(userRef)
        // Because the flag is read inside the transaction, a concurrent redemption that commits
        // first makes Firestore rerun this function, which then sees the flag and throws.
        if (userSnapshot.getBoolean("inviteCodeUsed") == true) {
            throw FirebaseFirestoreException(
                "Invite code already used",
                FirebaseFirestoreException.Code.FAILED_PRECONDITION
            )
        }
        transaction.update(
            companyRef, "counter", FieldValue.increment(1)
        )
        // arrayUnion leaves the list unchanged if userId is already present.
        transaction.update(
            companyRef, "companyUsers", FieldValue.arrayUnion(
                userId
            )
        )
        transaction.update(
            userRef, "goldenSteps", FieldValue.increment(
                company.company.gold.toLong()
            )
        )
        transaction.update(
            userRef, "inviteCodeUsed", true
        )
        return null
    }
}
