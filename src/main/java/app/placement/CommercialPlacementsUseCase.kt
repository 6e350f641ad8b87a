/*
 * Loads the commercial users for a uid and returns them sorted by monthlyGoldSteps, highest first.
 * In detail mode it queries CompanyRepository with the server time and hands the list to
 * saveCompanyUsers. Otherwise it reads getCompanyUsers for the uid.
 */
package app.placement

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import commercial.CommercialSettingsRepository
import com.nordatro.domain.commercial.repository.CompanyRepository
import app.service.UserService
import util.toTimeString

class CommercialPlacementsUseCase: KoinComponent {
    private val placementRepository by inject<CompanyRepository>()
    private val userService by inject<UserService>()
    private val rankingService by inject<CommercialSettingsRepository>()
    /**
     * runCatching catches every getOrThrow failure inside, so callers get a failed Result rather
     * than an exception. A failed save fails the whole call even after the fetch succeeded.
     */
    suspend fun execute(currentUid: String, isDetailMode: Boolean) = runCatching {
        if (isDetailMode) {
            // placements for the current server time; a non-empty result is passed on to the ranking service
            val isTimeFinished = userService.getServerTime().getOrThrow()
            val result = placementRepository.getCommercialUserList(currentUid, isTimeFinished.toTimeString()).getOrThrow()
            if (!result.isNullOrEmpty()) rankingService.saveCompanyUsers(result).getOrThrow()
            result.sortedByDescending { it.monthlyGoldSteps }
        } else {
            // This path needs no server time and makes no CompanyRepository call. It sorts the
            // list the same way as detail mode.
            val result = rankingService.getCompanyUsers(currentUid).getOrThrow()
            result.sortedByDescending { it.monthlyGoldSteps }
        }
    }
}
