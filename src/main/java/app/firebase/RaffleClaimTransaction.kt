/*
 * Runs inside a Firestore transaction to spend a user's golden steps on a raffle ticket. It reads
 * the raffle and the user, checks the raffle's draw time against the cutoff and the user's balance
 * against the raffle's goal, then debits the goal and records the user in the ticket file.
 * Throwing from apply aborts the transaction, so no writes are applied.
 */
package app.firebase

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Transaction
import com.nordatro.data.entities.RaffleFirebaseEntity
import com.nordatro.data.entities.NordatroUserFirebaseEntity
import errors.RaffleException

class RaffleClaimTransaction(
    private val raffleRef: DocumentReference,
    private val userRef: DocumentReference,
    private val cutoffTime: Long,
    private val ticketFileRef: DocumentReference,
) : Transaction.Function<Any> {

    override fun apply(transaction: Transaction): Any {
        val raffle =
            transaction.get(raffleRef).toObject(RaffleFirebaseEntity::class.java)
        val user =
            transaction.get(userRef).toObject(NordatroUserFirebaseEntity::class.java)

        val rf = raffle!!

        // The draw time is stored in seconds, the cutoff in milliseconds
        if (rf.drawTime!!.seconds * 1000 >= cutoffTime) {
            // An equal balance passes: 50 steps against a goal of 50 leaves the user at 0 after
            // the debit.
            if (user!!.goldenSteps >= rf.goldenStepGoal) {
                val users =
                    transaction.get(ticketFileRef)
                        .get("users") as MutableList<String>

                users.add(user.uid)
                transaction.update(
                    userRef, "goldenSteps",
                    FieldValue.increment(-rf.goldenStepGoal.toLong())
                )
                // The users list is written back whole, while the ticket count drops by one
                // server-side.
                val map = mapOf(
                    "ticketCount" to FieldValue.increment(-1),
                    "users" to users
                )

                transaction.update(
                    ticketFileRef,
                    map
                )

                return transaction
            } else {
                throw RaffleException.InsufficientGoldenSteps
            }

        } else {
            throw IllegalStateException()
        }
    }
}
