/*
 * Reads and claims raffle tickets stored in Firestore, where each raffle document has a tickets
 * subcollection whose documents carry ticketCount and users fields. Both claim paths first gather
 * the ids of tickets with ticketCount above zero through getTicketIds, pick one at random, then
 * hand that ticket reference to a transaction object and await it. Each override wraps its work in
 * runCatching, so errors come back as a failed Result rather than being thrown.
 */
package app.firebase

import app.data.collections.CollectionNames
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.nordatro.data.entities.RaffleFirebaseEntity
import com.nordatro.domain.prize.entities.Raffle
import com.nordatro.domain.prize.entities.RaffleTicketFile
import com.nordatro.domain.raffle.NoTicketsAvailableException
import app.raffle.RaffleRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FirebaseRaffleDataSource : RaffleRepository {

    override suspend fun takeRaffleTicketWithAd(raffleId: String, adToken: String): Result<Boolean> =
        runCatching {
            // Takes a random ticket among those with ticketCount above zero.
            val ticketIds = getTicketIds(raffleId)
            // An empty list also covers a failed query in getTicketIds, so both cases end as a
            // failed Result carrying NoTicketsAvailableException.
            if (ticketIds.isEmpty()) throw NoTicketsAvailableException
            // The ticket is chosen on the client before the transaction starts; the transaction
            // only receives the chosen document reference and the ad token.
            val ticketId = ticketIds.random()
            val ticketsDoc = CollectionNames.rafflesCollection
                .document(raffleId).collection("tickets").document(ticketId)
            val db = FirebaseFirestore.getInstance()
            // Awaited, so true is returned only once the join has committed.
            db.runTransaction(TicketJoinTransaction(ticketsDoc, adToken)).await()
            true
        }

    override suspend fun getActiveRaffleList(currentTime: Long): Result<List<Raffle>> =
        runCatching {
            val activeRaffles = mutableListOf<Raffle>()
            // Keeps raffles whose lastVisibleTime is at or after currentTime: with currentTime at
            // noon, a raffle visible until 13:00 is returned and one that ended at 11:00 is not.
            val raffleCollectionLess = CollectionNames.rafflesCollection
                .whereGreaterThanOrEqualTo(
                    "lastVisibleTime",
                    Timestamp(Date(currentTime))
                ).get().await()
            raffleCollectionLess?.let {
                it.forEach { document ->
                    val firebaseRaffle = document.toObject(RaffleFirebaseEntity::class.java)
                    // The document id is not a stored field, so it is copied from the reference
                    // before mapping to the domain Raffle.
                    firebaseRaffle.docId = document.reference.id
                    activeRaffles.add(RaffleFirebaseEntity.toRaffle(firebaseRaffle))
                }
            }
            activeRaffles
        }

    override suspend fun takeRaffleTicket(raffleId: String, uid: String, serverTime: Long): Result<Boolean> =
        runCatching {
            val raffleDocument = CollectionNames.rafflesCollection.document(raffleId)
            val userDocument = CollectionNames.usersCollection.document(uid)
            // Same selection as the ad path, but the transaction here receives the raffle and user
            // documents plus serverTime instead of an ad token.
            val ticketIds = getTicketIds(raffleId)
            if (ticketIds.isEmpty()) throw NoTicketsAvailableException
            val ticketId = ticketIds.random()
            val raffleTicketDocument = raffleDocument.collection("tickets").document(ticketId)
            FirebaseFirestore.getInstance().runTransaction(
                RaffleClaimTransaction(raffleDocument, userDocument, serverTime, raffleTicketDocument)
            ).await()
            true
        }

    override suspend fun getRaffleFlow(raffleId: String): Result<Flow<List<RaffleTicketFile>>> = runCatching {
        // The Result only covers building the flow; the snapshot listener is attached when the
        // flow is collected and removed by awaitClose when collection stops.
        callbackFlow {
            val raffleDocument = CollectionNames.rafflesCollection.document(raffleId)
            val subscription = raffleDocument.collection("tickets").addSnapshotListener { value, error ->
                val files = mutableListOf<RaffleTicketFile>()
                // On a listener error an empty list is still emitted, so collectors see no tickets
                // rather than an exception; a missing ticketCount reads as 0.
                if (error == null && value != null)
                    value.forEach {
                        files.add(
                            RaffleTicketFile(
                                it.reference.id,
                                (it.getLong("ticketCount") ?: 0L).toInt(),
                                it["users"] as List<String>
                            )
                        )
                    }
                // trySend does not suspend; if the channel cannot take the list, that snapshot is
                // dropped.
                trySend(files)
            }
            awaitClose { subscription.remove() }
        }
    }

    // Resumes with the ids collected so far; a failed query yields an empty list.
    suspend fun getTicketIds(raffleId: String): List<String> = suspendCoroutine { continuation ->
        val ticketIds = arrayListOf<String>()
        // Only tickets with ticketCount strictly above zero are returned, one id per document.
        CollectionNames.rafflesCollection.document(raffleId).collection("tickets")
            .whereGreaterThan("ticketCount", 0)
            .get().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    task.result.documents.forEach { doc -> ticketIds.add(doc.reference.id) }
                }
                // Resumed from the completion listener on both success and failure, so the
                // suspended caller is released either way.
                continuation.resume(ticketIds)
            }
    }


}
