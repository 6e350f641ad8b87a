/*
 * Signs in to Firebase Authentication with the stored email and password, then builds a
 * NordatroUser from the account's uid and that same email, turning any failure into a failed
 * Result.
 */
package app.firebase

import app.domain.LoginProvider
import com.google.firebase.auth.FirebaseAuth
import com.nordatro.domain.user.entities.NordatroUser
import kotlinx.coroutines.tasks.await

class EmailPasswordLoginProvider(
    private val email: String,
    private val password: String,
) : LoginProvider {

    override suspend fun login(): Result<NordatroUser> {
        return runCatching {
            val firebaseAuth = FirebaseAuth.getInstance()

            val authChannel = firebaseAuth.signInWithEmailAndPassword(email, password)

            val authResult = authChannel.await()

            // If Firebase returns no user, this throws, and runCatching turns it into a failed
            // Result.
            val uid = authResult.user!!.uid

            NordatroUser(
                uid = uid, email = email
            )
        }
    }

}
