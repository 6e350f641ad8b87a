/*
 * Stores and reads app user profiles in a Firestore users collection, tied to Firebase
 * Authentication accounts. Registration creates the auth account first, then createNewUser settles
 * on a username that passes the validator and hands the profile to createUser, which writes it and
 * records the generated document id on the user. Lookups by invite code or uid query the same
 * collection, take the first match and copy its document id onto the result. logOut and
 * deleteAccount need a signed-in user, since both start from the current auth uid and load that
 * user's profile through findUserWithUid. Failures come back as Result.failure rather than being
 * thrown.
 */
package app.firebase

import app.data.collections.CollectionNames
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.messaging.FirebaseMessaging
import com.nordatro.data.entities.NordatroUserFirebaseEntity
import com.nordatro.domain.user.entities.NordatroUser
import data.repository.LoginErrorType
import repository.CommercialEntityRepository as UserDataSource
import domain.UserNotFoundException
import errors.InviteCodeException
import extensions.toStorageValue
import app.domain.RandomNumbers
import app.domain.Preconditions2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import validation.UsernameValidator
import java.util.Date

/**
 * The validator decides whether a username can be stored, and the Google sign-in client is signed
 * out alongside Firebase Auth on logout and account deletion.
 */
class FirebaseUserDataSource(
    private val usernameValidator: UsernameValidator,
    private val singInClient: GoogleSignInClient
) : UserDataSource {

    override suspend fun register(
        email: String,
        name: String,
        gender: String,
        birthday: Date,
        userName: String,
        password: String
    ): Result<NordatroUser> {

        return runCatching {
            val authResultTask = FirebaseAuth.getInstance()
                .createUserWithEmailAndPassword(email, password)

            val firebaseUser = authResultTask.await()

            // The auth result's user is forced non-null; if it is missing, the thrown exception
            // ends up as a failed Result.
            val userId = firebaseUser.user!!.uid

            // The username saved here may not be the one stored: createNewUser can replace it, and
            // the returned user carries the final name and the new docId.
            val nordatroUser = NordatroUser(
                date = Date(),
                email = email,
                goldenSteps = 0,
                name = name,
                profilePhoto = "",
                uid = userId,
                gender = gender,
                userName = userName.toStorageValue(),
                birthday = birthday
            )

            // getOrThrow() rethrows a failed profile write, so register reports it as a failure. The
            // auth account created above stays in place either way.
            createNewUser(nordatroUser).getOrThrow()
        }
    }

    /**
     * Calls itself until the validator accepts a name. Each retry cuts the cleaned name to 16
     * characters before adding the number, so a 20-character name becomes its first 16 characters
     * plus the number, and retries do not make the name longer.
     */
    private suspend fun createNewUser(nordatroUser: NordatroUser): Result<NordatroUser> {
        return try {
            if (usernameValidator.check(nordatroUser.userName)) {
                Result.success(createUser(nordatroUser).getOrThrow())
            } else {
                // Username is taken: retry with two random digits in place of the last ones
                createNewUser(nordatroUser.copy(userName = Preconditions2.cleanName(nordatroUser.userName).take(16) + RandomNumbers.between(10, 100)))
            }
        } catch (e: Exception) {
            // Any failure while checking or writing, including one rethrown from createUser, is
            // returned here and not thrown.
            Result.failure(e)
        }
    }

    override suspend fun createUser(nordatroUser: NordatroUser): Result<NordatroUser> {
        return try {
            val nordatroUserEntity = NordatroUserFirebaseEntity.fromNordatroUser(nordatroUser)
            // The stored "date" is the server timestamp, not nordatroUser.date. This keeps creation
            // times consistent across devices with wrong clocks.
            val userDocMap = mapOf(
                "date" to FieldValue.serverTimestamp(),
                "email" to nordatroUserEntity.email,
                "goldenSteps" to nordatroUserEntity.goldenSteps,
                "name" to nordatroUserEntity.name,
                "profilePhoto" to nordatroUserEntity.profilePhoto,
                "uid" to nordatroUserEntity.uid,
                "userName" to nordatroUserEntity.userName,
                "gender" to nordatroUserEntity.gender,
                "height" to nordatroUserEntity.height,
                "weight" to nordatroUserEntity.weight,
                "birthday" to nordatroUserEntity.birthday,
                "inviteCode" to nordatroUserEntity.inviteCode,
                "inviteCodeUsed" to nordatroUserEntity.inviteCodeUsed,
                "notificationToken" to nordatroUserEntity.notificationToken,
                "commercialUser" to nordatroUserEntity.commercialUser,
                "invitedUserCount" to nordatroUserEntity.invitedUserCount,
                "notificationTopics" to mutableMapOf("nordatro" to true),
                "preferences" to mutableMapOf(
                    "dailyLevel" to 0L,
                    "lastOpTime" to 0L,
                    "lastAdWatchTime" to 0L
                )
            )

            // add lets Firestore generate the document id, so docId can only be set after the
            // write has finished.
            val doc = CollectionNames.usersCollection
                .add(userDocMap)
                .await()

            // Sets docId on the object that was passed in, so the caller's instance and the
            // returned one are the same object.
            nordatroUser.docId = doc.id

            Result.success(nordatroUser)
        } catch (e: Exception) {
            println("LOGIN---${e.message}")
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * A failed query keeps its own exception. An empty result becomes NotFound, and any error
     * while mapping the first document, including a null entity, becomes InvalidUserData. If
     * several users share a code, only the first document is used.
     */
    override suspend fun findUserWithInviteCode(inviteCode: String): Result<NordatroUser> {
        return runCatching {
            CollectionNames.usersCollection
                .whereEqualTo("inviteCode", inviteCode)
                .get()
                .await()
        }.mapCatching {
            if (it.isEmpty) {
                throw InviteCodeException.NotFound
            } else {
                try {
                    val entity = it.documents.first().toObject(NordatroUserFirebaseEntity::class.java)
                    val docId = it.documents.first().id
                    entity?.docId = docId
                    NordatroUserFirebaseEntity.toNordatroUser(entity!!)
                } catch (e: Exception) {
                    throw InviteCodeException.InvalidUserData
                }
            }
        }
    }

    override suspend fun giveRandomGoldStep(
        docId: String,
        goldenSteps: Long,
        adLevel: Long,
        lastAdWatchTime: Long,
        prevMonthForReset: String
    ): Result<Boolean> {
        // The return inside this inline lambda leaves the function directly with success.
        // Exceptions from building the transaction or awaiting it are still caught by runCatching
        // and returned as a failure.
        return runCatching {
            val documentReference = CollectionNames.usersCollection.document(docId)
            val transaction =
                FirebaseFirestore.getInstance()
                    .runTransaction(
                        AdWatchTransaction(
                            documentReference,
                            goldenSteps,
                            adLevel,
                            lastAdWatchTime,
                            prevMonthForReset
                        )
                    )
            transaction.await()
            return Result.success(true)
        }
    }

    /**
     * update only changes the keys given in the map, and it fails if no document has this docId.
     */
    override suspend fun updateUser(docId: String, map: Map<String, Any?>): Result<Boolean> {
        return runCatching {
            val documentReference = CollectionNames.usersCollection.document(docId)
            documentReference.update(map).await()

            true
        }
    }

    /**
     * Calls the callable function in region us-central1 and turns its string reply into a
     * LoginErrorType. An unknown reply, a reply that is not a string, or any call error all give a
     * plain Exception, so the original cause is lost.
     */
    override suspend fun emailRegisteredBefore(email: String): Result<LoginErrorType> {
        return try {
            val email = hashMapOf("email" to email)
            val result =
                FirebaseFunctions.getInstance("us-central1").getHttpsCallable("emailRegisteredBefore").call(email).await()
            when (result.data as String) {
                "registered" -> Result.success(LoginErrorType.REGISTERED)
                "not_registered" -> Result.success(LoginErrorType.NOT_REGISTERED)
                "empty_email" -> Result.success(LoginErrorType.EMPTY)
                else -> Result.failure(Exception())
            }
        } catch (e: Exception) {
            Result.failure(Exception())
        }
    }

    /**
     * If the document cannot be turned into an entity, entity!! throws, and mapCatching turns that
     * into a failure. Missing documents give UserNotFoundException instead.
     */
    override suspend fun findUserWithUid(uid: String): Result<NordatroUser> {
        return runCatching {
            CollectionNames.usersCollection
                .whereEqualTo("uid", uid)
                .get()
                .await()
        }.mapCatching {
            if (it.isEmpty) {
                throw UserNotFoundException()
            } else {
                val entity = it.documents.first().toObject(NordatroUserFirebaseEntity::class.java)
                val docId = it.documents.first().reference.id
                entity!!.docId = docId
                NordatroUserFirebaseEntity.toNordatroUser(entity)
            }
        }
    }

    /**
     * Each snapshot of the uid query is passed to NordatroUserListener along with the flow's
     * producer scope, which is how values and errors reach collectors.
     */
    override suspend fun getUserFlow(uid: String): Flow<NordatroUser> {
        return callbackFlow {
            val listenerRegistration = CollectionNames.usersCollection
                .whereEqualTo("uid", uid)
                .addSnapshotListener(NordatroUserListener(this@callbackFlow))

            // Keeps the flow open until the collector cancels, then removes the Firestore listener
            // so it stops firing.
            awaitClose { listenerRegistration.remove() }
        }
    }

    override suspend fun logOut(): Result<Boolean> {
        return runCatching {

            // With no signed-in user, uid!! throws and logOut returns a failure without signing
            // anything out.
            val uid = FirebaseAuth.getInstance().uid!!
            val currentuser = findUserWithUid(uid).getOrThrow()

            // Topics are unsubscribed one after another, before sign-out. If one of them fails,
            // the rest are skipped, neither sign-out runs, and the result is a failure.
            currentuser.notificationTopics.forEach {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(it.key).await()
            }
            singInClient.signOut().await()
            FirebaseAuth.getInstance().signOut()
            true
        }
    }

    override suspend fun deleteAccount(): Result<Boolean> {
        return runCatching {
            val uid = FirebaseAuth.getInstance().uid!!
            val currentUser = findUserWithUid(uid).getOrThrow()

            // The commercial document is keyed by the auth uid, while the user document below is
            // keyed by its Firestore docId.
            if (currentUser.commercialUser)
                CollectionNames.commercialUsersCollection
                    .document(FirebaseAuth.getInstance().uid!!)
                    .delete()
                    .await()

            // Both Firestore deletes run while the user is still signed in, before the auth
            // account is removed.
            CollectionNames.usersCollection.document(currentUser.docId).delete().await()

            singInClient.signOut().await()

            // If no user is signed in by this point, the safe calls skip deleting the auth account
            // and the method still returns true.
            FirebaseAuth.getInstance().currentUser?.delete()?.await()
            true
        }
    }
}
