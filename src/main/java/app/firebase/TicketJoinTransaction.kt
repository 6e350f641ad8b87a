/*
 * Inside a Firestore transaction, appends a user ID to the ticket file's users list and takes one
 * from its ticket count, with none of the checks RaffleClaimTransaction makes.
 */
package app.firebase

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Transaction

class TicketJoinTransaction(
    private val ticketFileRef: DocumentReference,
    private val uid: String,
) : Transaction.Function<Any> {

    override fun apply(transaction: Transaction): Any {
        val users =
            transaction.get(ticketFileRef).get("users") as MutableList<String>
        users.add(uid)
        val map = mapOf(
            "ticketCount" to FieldValue.increment(-1),
            "users" to users
        )

        transaction.update(ticketFileRef, map)

        return transaction
    }
}
