/*
 * Joins a user to a commercial company. It reads the server time, loads the company, checks that
 * the company is active and accepts the code, creates the commercial user, subscribes to
 * notification topics, saves the user and the company's colours locally, then marks the user as
 * commercial. Every step is unwrapped with getOrThrow inside runCatching, so the first failure
 * skips the remaining steps and is returned as a failed Result. Steps already finished are not
 * rolled back.
 */
package app.placement

import com.nordatro.domain.commercial.entities.CommercialUserEntity
import com.nordatro.domain.common.entities.model.CommercialLocalPrefs
import com.nordatro.domain.user.entities.NordatroUser
import commercial.CommercialSettingsRepository
import commercial.CommercialUserRepository
import com.nordatro.domain.commercial.repository.CompanyRepository
import app.data.AdService
import app.service.UserService
import repository.NotificationDataSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import repository.SessionRepository
import util.toDayKey

class CommercialLoginUseCase : KoinComponent {
    /**
     * Each dependency is fetched from Koin on first use, so nothing is resolved until execute
     * runs.
     */
    private val commercialUserRepository by lazy { get<CommercialUserRepository>() }
    private val loginSessionRepository by lazy { get<CompanyRepository>() }
    private val localPrefsStore by lazy { get<AdService>() }
    private val userUpdateUseCase by lazy { get<SessionRepository>() }
    private val commercialCompanyRepository by lazy { get<CommercialSettingsRepository>() }
    private val commercialEntityFetcher by lazy { get<UserService>() }
    private val dataSource by lazy { get<NotificationDataSource>() }


    /**
     * On success, the Boolean is whatever writeUserSave returns.
     */
    suspend fun execute(companyName: String, companyCode: String, user: NordatroUser): Result<Boolean> {
        return runCatching {
            val now = commercialEntityFetcher.getServerTime().getOrThrow()
            // The company name is passed as the ID for the lookup.
            val company = loginSessionRepository.getCommercialById(companyName).getOrThrow()

            // The company must be active and accept the given code
            if (!company.active || !company.codes.contains(companyCode)) throw Exception()

            // The gold map starts with one entry, keyed by the server time's day key, set to zero.
            val commercialUserEntity = CommercialUserEntity(
                docID = user.uid,
                monthlyGold = mapOf(now.toDayKey() to 0),
                companyID = companyName,
                name = user.name,
                userName = user.userName,
                profilePhoto = user.profilePhoto,
                chatRooms = company.chatRoomID
            )

            // The repository gets user.docId, while the entity's docID comes from user.uid.
            val returnedCommercial = commercialUserRepository
                .createCommercialUser(companyCode, user.docId, commercialUserEntity, company)
                .getOrThrow()

            // Subscribes to the fixed topic, then each chat room, then the company ID. Any failure
            // stops the rest.
            dataSource.subscribeTopic("commercialUser").getOrThrow()
            company.chatRoomID.forEach {
                dataSource.subscribeTopic(it).getOrThrow()
            }
            dataSource.subscribeTopic(returnedCommercial.companyID).getOrThrow()

            commercialCompanyRepository.saveCurrentUser(returnedCommercial).getOrThrow()

            // The first colour character is dropped and replaced with "FF", so "#1A2B3C" becomes
            // "FF1A2B3C".
            val localPrefs = CommercialLocalPrefs(
                primary = "FF" + company.primaryColor.drop(1),
                secondary = "FF" + company.secondaryColor.drop(1),
                active = company.active,
                stepName = company.stepName,
                commercialID = company.docId
            )
            localPrefsStore.writeCommercialLocalPref(localPrefs)
                .getOrThrow()

            val updatedUser = user.copy(
                commercialUser = true,
            )

            userUpdateUseCase.writeUserSave(updatedUser).getOrThrow()
        }
    }

}
