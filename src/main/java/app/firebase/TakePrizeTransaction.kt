/*
 * Sells one coupon for gold inside a Firestore transaction: it reads the user, prize and coupon
 * documents, checks eligibility, and then debits the user, assigns the coupon and lowers the prize
 * stock together.
 */
package app.firebase

import app.domain.errors.PrizeErrors
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Transaction
import com.nordatro.domain.prize.entities.Prize

class TakePrizeTransaction(
    private val userRef: DocumentReference,
    private val prizeRef: DocumentReference,
    private val prize: Prize,
    private val time: Long,
    private val couponRef: DocumentReference,
    private val userId: String,
) : Transaction.Function<Any?> {

    override fun apply(transaction: Transaction): Any? {
        val nordatroUserDocumentSnapshot = transaction.get(userRef)
        val prizeDocumentSnapshot = transaction.get(prizeRef)
        val couponDocumentSnapshot = transaction.get(couponRef)
        val goldenSteps = nordatroUserDocumentSnapshot.getLong("goldenSteps")
        val goldenStepGoal = prizeDocumentSnapshot.getLong("goldenStepGoal")
        val couponOwner = couponDocumentSnapshot.getString("userID")
        val expiration = prize.dateofExpiration.time

        // A missing goal or gold balance, or a goal of 0 or less, makes the prize not eligible.
        if (goldenSteps != null && goldenStepGoal != null && goldenStepGoal > 0) {
            // Example: 120 gold against a goal of 100 passes and leaves 20; any non-empty userID
            // on the coupon means it is already owned.
            if (goldenSteps < goldenStepGoal || expiration < time || !couponOwner.isNullOrEmpty()) {
                throw PrizeErrors.notEligible
            }
            transaction.update(
                userRef, "goldenSteps", FieldValue.increment(-goldenStepGoal)
            )
            // Writes the buyer and a server-side sale timestamp in a single update.
            transaction.update(
                couponRef,
                "userID",
                userId,
                "dateOfSale",
                FieldValue.serverTimestamp()
            )
            transaction.update(
                prizeRef, "prizeStockNumber", FieldValue.increment(-1)
            )
        } else {
            throw PrizeErrors.notEligible
        }

        return null
    }
}
