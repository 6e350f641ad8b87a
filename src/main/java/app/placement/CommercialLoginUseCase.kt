package app.placement

import com.nordatro.domain.commercial.entities.CommercialUserEntity
import com.nordatro.domain.common.entities.model.CommercialLocalPrefs
import com.nordatro.domain.user.entities.NordatroUser
import commercial.CommercialSettingsRepository
import commercial.CommercialUserRepository
import commercial.CompanyRepository
import common.AdService
import common.ServerTimeSource
import notification.NotificationDataSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import session.SessionRepository
import util.toDayKey

class CommercialLoginUseCase : KoinComponent {
    private val commercialUserRepository by lazy { get<CommercialUserRepository>() }
    private val loginSessionRepository by lazy { get<CompanyRepository>() }
    private val localPrefsStore by lazy { get<AdService>() }
    private val userUpdateUseCase by lazy { get<SessionRepository>() }
    private val commercialCompanyRepository by lazy { get<CommercialSettingsRepository>() }
    private val commercialEntityFetcher by lazy { get<ServerTimeSource>() }
    private val dataSource by lazy { get<NotificationDataSource>() }


    suspend fun execute(companyName: String, companyCode: String, user: NordatroUser): Result<Boolean> {
        // Any thrown step, including the company check, ends as Result.failure; steps that already
        // finished before the failure are not undone.
        return runCatching {
            // The day key for the first screen-state entry comes from server time, not the device
            // clock.
            val now = commercialEntityFetcher.getServerTime().getOrThrow()
            val company = loginSessionRepository.getCompanyAsync(companyName).getOrThrow()

            // The company must be active and accept the given code
            if (!company.active || !company.codes.contains(companyCode)) throw Exception()

            // The screen-state map starts with one entry for today at zero.
            val commercialUserEntity = CommercialUserEntity(
                userId = user.uid,
                everyDayScreenState = mapOf(now.toDayKey() to 0),
                companyName = companyName,
                name = user.name,
                userName = user.userName,
                image = user.profilePhoto,
                chatRoomId = company.chatRoomID
            )

            val returnedCommercial = commercialUserRepository
                .upsertCommercialUserAsync(companyCode, user.docId, commercialUserEntity, company)
                .getOrThrow()

            // These saves run one at a time, in order, after the upsert, because the company ID
            // saved last comes from the returned record.
            dataSource.saveAsync("commercialUser").getOrThrow()
            company.chatRoomID.forEach {
                dataSource.saveAsync(it).getOrThrow()
            }
            dataSource.saveAsync(returnedCommercial.companyID).getOrThrow()

            commercialCompanyRepository.saveUserAsync(returnedCommercial).getOrThrow()

            // Colors are stored with the first character swapped for an opaque alpha prefix, so
            // "#1A2B3C" becomes "FF1A2B3C".
            val localPrefs = CommercialLocalPrefs(
                primaryColor = "FF" + company.primaryColor.drop(1),
                secondaryColor = "FF" + company.secondaryColor.drop(1),
                active = company.active,
                stepName = company.stepName,
                companyDocId = company.docId
            )
            localPrefsStore.saveLocalPrefsAsync(localPrefs)
                .getOrThrow()

            val updatedUser = user.copy(
                isVisitEnd = true,
            )

            // The user is marked with isVisitEnd only after the company setup and local prefs have
            // been saved.
            userUpdateUseCase.updateUserAsync(updatedUser).getOrThrow()
        }
    }

}
