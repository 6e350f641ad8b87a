/*
 * Signs a Google account in to Firebase Auth through a Google credential and builds a NordatroUser
 * from the account profile and the Firebase uid. Missing profile fields become empty strings, and
 * a generated username is attached.
 */
package app.firebase

import app.text.TextUtils
import app.domain.Preconditions2
import app.domain.RandomNumbers
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.nordatro.domain.user.entities.NordatroUser
import java.util.Date
import kotlinx.coroutines.tasks.await
import app.domain.LoginProvider

/**
 * Signs the given Google account in to Firebase Auth and maps it to a NordatroUser; any failure
 * comes back as Result.failure instead of being thrown.
 */
class GoogleLoginProvider(private val account: GoogleSignInAccount) : LoginProvider {


    override suspend fun login(): Result<NordatroUser> {
        try {
            // Only the Google ID token is passed, and the access token argument is null.
            val credential: AuthCredential = GoogleAuthProvider.getCredential(account.idToken, null)
            val authResult = FirebaseAuth.getInstance().signInWithCredential(credential).await()

            // The username is the cleaned display name, or "walkinouser" when there is none,
            // followed by a random number between 10 and 100, cut to 18 characters. A null
            // Firebase user throws at the uid, which the catch returns as failure.
            return Result.success(
                NordatroUser(
                    Date(),
                    account.email ?: "",
                    0,
                    account.displayName ?: "",
                    account.photoUrl?.toString() ?: "",
                    authResult.user?.uid!!,
                    TextUtils.truncate(Preconditions2.cleanName(account.displayName ?: "walkinouser") + RandomNumbers.between(10,100),18)
                )
            )

        } catch (e: Exception) {
            // Only Exceptions are caught, so Errors still propagate.
            return Result.failure(e)
        }
    }
}
