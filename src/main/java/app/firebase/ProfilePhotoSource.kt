/*
 * Declares a suspending upload of a photo Uri stored under a uid.
 */
package app.firebase

import android.net.Uri

/** Profile photo storage; gives the download URL. */
interface ProfilePhotoSource {
    suspend fun uploadUserProfilePhoto(uri: Uri, uid: String): Result<String>
}
