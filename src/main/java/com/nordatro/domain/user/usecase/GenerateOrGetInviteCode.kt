/*
 * Returns a user's invite code, creating and saving a new six-character code when the stored one
 * is empty. A candidate code is kept only if the lookup by that code fails; otherwise execute
 * starts over from the user lookup.
 */
package com.nordatro.domain.user.usecase

import repository.CommercialEntityRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GenerateOrGetInviteCode : KoinComponent {

    private val repository: CommercialEntityRepository by inject()

    suspend fun execute(
        docId: String
    ): Result<String> = try {
            val user = repository.findUserWithUid(docId).getOrThrow()

            // A non-empty stored code is returned unchanged, so repeated calls give the same code.
            if (user.inviteCode.isNotEmpty())  return Result.success(user.inviteCode)

            val randomCode = generateCode()

            // A successful lookup means the code is already in use, so try again with a new one;
            // a failed lookup means the code is free.
            try {
                repository.findUserWithInviteCode(randomCode).getOrThrow()
                // Each collision adds one recursive call, which fetches the user again before
                // drawing a new code.
                return execute(docId)
            }
            catch (exception: Exception) {
            }

            val response = repository.updateUser(
                docId = user.docId,
                map = mapOf("inviteCode" to randomCode)
            ).getOrThrow()

            // A false update result becomes a failure carrying an exception with no message.
            if (response) Result.success(randomCode) else Result.failure(Exception())
        }
        catch (exception: Exception) { Result.failure(exception) }

    private fun generateCode(): String {
        val allowedChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
        return (1..6)
            .map { allowedChars.random() }
            .joinToString("")
    }
}
