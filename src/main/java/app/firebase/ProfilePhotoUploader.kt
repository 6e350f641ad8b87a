/*
 * Uploads a local image to Firebase Storage under a per-user path and returns its download URL,
 * turning any thrown exception into a failed Result.
 */
package app.firebase

import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import kotlinx.coroutines.tasks.await

class ProfilePhotoUploader : ProfilePhotoSource {

    override suspend fun uploadUserProfilePhoto(uri: Uri, uid: String): Result<String> {
        return try {
            val theFirebaseStorage: FirebaseStorage = FirebaseStorage.getInstance()
            val storageReference: StorageReference = theFirebaseStorage.reference
            // Each uid maps to one fixed object, so a later upload for the same uid overwrites the
            // earlier photo.
            val thePath = "profilePhoto/$uid.jpg"
            val theStorageReference: StorageReference = storageReference.child(thePath)
            val uploadTask: UploadTask = theStorageReference.putFile(uri)
            uploadTask.await()
            // The URL is fetched only after the upload finishes, since the object must exist
            // first.
            val resultUri = theStorageReference.downloadUrl.await()
            Result.success(resultUri.toString())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
