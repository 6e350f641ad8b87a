package app.user.usecase

import commercial.GoldRepository
import app.service.UserService
import com.nordatro.domain.common.entities.model.Company
import com.nordatro.domain.user.entities.NordatroUser
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UseInviteCode : KoinComponent {
    private val inviteRepository: GoldRepository by inject()
    private val authGateway: UserService by inject()

    /**
     * Only Exception subclasses become a failed Result, and Errors still propagate to the caller.
     */
    suspend fun execute(inviteCode: String, companyId: String, deviceId: String): Result<Pair<Company?, NordatroUser?>> = try {
        // The timestamp is resolved before the invite repository is first accessed
        val timestamp = authGateway.getServerTime().getOrThrow()
        // On success, the repository's Company and NordatroUser pair is wrapped unchanged.
        Result.success(
            inviteRepository.useInviteCode(inviteCode, companyId, deviceId, timestamp)
                .getOrThrow()
        )
    } catch (e: Exception) {
        Result.failure(e)
    }
}
