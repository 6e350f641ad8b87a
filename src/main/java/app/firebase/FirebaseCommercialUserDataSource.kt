/*
 * Implements CommercialUserRepository on Firestore, and every method wraps its work in runCatching
 * so Firestore errors and failed null assertions come back as Result.failure. Creation hands the
 * commercial, user and commercial-user documents to a CommercialRedeemTransaction, while the read
 * maps a snapshot to CommercialUserFirebaseEntity and then to the domain entity. Both updates
 * target the commercial-user document keyed by the signed-in user's uid, so they need a signed-in
 * user.
 */
package app.firebase

import app.data.collections.CollectionNames as Collections
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.firestore
import com.nordatro.data.entities.CommercialUserFirebaseEntity
import com.nordatro.domain.commercial.entities.CommercialEntity
import com.nordatro.domain.commercial.entities.CommercialUserEntity
import commercial.CommercialUserRepository
import kotlinx.coroutines.tasks.await

class FirebaseCommercialUserDataSource : CommercialUserRepository {

    override suspend fun createCommercialUser(
        code: String,
        userId: String,
        commercialUser: CommercialUserEntity,
        commercialEntity: CommercialEntity,
    ): Result<CommercialUserEntity> {
        return runCatching {
            val firebaseUser = CommercialUserFirebaseEntity.fromCommercialUser(commercialUser)
            // The commercial document is keyed by companyID and the commercial-user document by
            // docID, both taken from the entity passed in.
            val commercialDoc = Collections.commercialsCollection.document(commercialUser.companyID)
            val userDoc = Collections.usersCollection.document(userId)
            val commercialUserDoc = Collections.commercialUser.document(commercialUser.docID)
            Firebase.firestore.runTransaction(
                CommercialRedeemTransaction(
                    commercialEntity,
                    commercialDoc,
                    code,
                    commercialUserDoc,
                    firebaseUser,
                    userDoc
                )
            ).await()
            // Returns the input entity as given rather than re-reading what the transaction wrote.
            commercialUser
        }
    }

    override suspend fun findCommercialUser(uid: String): Result<CommercialUserEntity> {
        return runCatching {
            // A missing document makes toObject return null, so the assertion throws and the call
            // returns a failure.
            Collections.commercialUser
                .document(uid)
                .get()
                .await()
                .let { snapshot ->
                    snapshot.toObject(CommercialUserFirebaseEntity::class.java)!!.apply {
                        // docID is filled from the snapshot's reference id, since toObject alone
                        // doesn't set it here.
                        docID = snapshot.reference.id
                    }
                }
                .run { CommercialUserFirebaseEntity.toCommercialUser(this) }
        }
    }

    override suspend fun updateCommercialUser(data: Map<String, Any?>): Result<Boolean> {
        return runCatching {
            // A null uid when signed out throws inside runCatching, and update fails if the
            // document doesn't exist.
            Collections.commercialUser
                .document(FirebaseAuth.getInstance().uid!!)
                .update(data)
                .await()
            true
        }
    }

    override suspend fun updateMonthlyGold(amount: Int, key: String): Result<Boolean> {
        return runCatching {
            // The dotted path increments one entry of the monthlyGold map; amount -5 with key k
            // lowers monthlyGold.k by 5.
            Collections.commercialUser.document(FirebaseAuth.getInstance().uid!!)
                .update(
                    "monthlyGold.${key}",
                    FieldValue.increment(amount.toLong())
                )
                .await()
            true
        }
    }

}
