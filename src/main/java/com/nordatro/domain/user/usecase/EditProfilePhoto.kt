/*
 * Uploads a profile photo, then writes the returned URL under the profilePhoto key to the user
 * document and, for commercial users, to the commercial user record too. Each step unwraps its
 * Result with getOrThrow, so the first failure skips the later steps and comes back as
 * Result.failure.
 */
package com.nordatro.domain.user.usecase

import android.net.Uri
import app.firebase.ProfilePhotoSource as UploadService
import commercial.CommercialUserRepository
import repository.CommercialEntityRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EditProfilePhoto : KoinComponent {

    private val uploadService: UploadService by inject()
    private val profileRepository: CommercialEntityRepository by inject()
    private val photoRepository: CommercialUserRepository by inject()

    suspend fun execute(
        uri: Uri,
        uid: String,
        docId: String,
        isCommercial: Boolean
    ): Result<Boolean> = try {
        val photoUrl = uploadService.uploadUserProfilePhoto(
            uri = uri,
            uid = uid
        ).getOrThrow()

        // The cast makes the map's value type nullable String rather than String.
        val data = mapOf("profilePhoto" to (photoUrl as String?))

        profileRepository.updateUser(docId, data).getOrThrow()

        if (isCommercial) photoRepository.updateCommercialUser(data).getOrThrow()

        Result.success(true)
    }
    catch (exception: Exception) {
        Result.failure(exception)
    }
}
