/*
 * Builds a NordatroUserEntity for a user id, taking one of two paths. With commercialUser true it
 * loads the user, checks the linked commercial user and company, stores local commercial prefs and
 * saves the user. Otherwise it rebuilds the entity from the saved user and stored current
 * commercial user. Any failure returns Result.failure.
 */
package app.user.usecase

import com.nordatro.domain.commercial.entities.CommercialEntity
import com.nordatro.domain.commercial.entities.CommercialUserEntity
import com.nordatro.domain.common.entities.model.CommercialLocalPrefs
import com.nordatro.domain.user.entities.NordatroUser
import com.nordatro.domain.user.entities.NordatroUserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetUserEntity : KoinComponent {

    /**
     * Each repository is resolved lazily through Koin's inject on first access, so a missing
     * binding fails inside execute and becomes a failure.
     */
    private val userRepo: repository.CommercialEntityRepository by inject()
    private val commercialEntityRepo: repository.SessionRepository by inject()
    private val companyRepo: com.nordatro.domain.commercial.repository.CompanyRepository by inject()
    private val commercialUserRepo: commercial.CommercialUserRepository by inject()
    private val prefsStore: app.data.AdService by inject()
    private val settingsRepo: commercial.CommercialSettingsRepository by inject()

    suspend fun execute(userUid: String, commercialUser: Boolean): Result<NordatroUserEntity> {
        return try {
            var user: NordatroUser
            var commercialUserEntity: CommercialUserEntity? = null
            if (commercialUser) {
                // Any getOrThrow failure throws and is returned as Result.failure,
                // never as a partial entity.
                user = userRepo.findUserWithUid(userUid).getOrThrow()
                // Only users already flagged commercial go through the ban and company checks;
                // others are saved unchanged.
                if (user.commercialUser) {
                    val cue = commercialUserRepo.findCommercialUser(user.uid).getOrThrow()
                    commercialUserEntity = cue
                    // The current commercial user is stored before the ban and company checks, so
                    // it stays stored even when the user is demoted below.
                    settingsRepo.saveCurrentUser(cue).getOrThrow()

                    // A banned commercial user is demoted and no commercial prefs are written.
                    if (cue.banned) {
                        user.commercialUser = false
                        commercialUserEntity = null
                    } else {
                        var companyEntity: CommercialEntity? = null
                        // A failed company lookup is treated as no company.
                        try {
                            companyEntity =
                                companyRepo.getCommercialById(cue.companyID).getOrThrow()
                        } catch (e: Exception) {
                            companyEntity = null
                        }
                        if (companyEntity != null) {
                            // An inactive company demotes the user without rewriting the stored
                            // prefs.
                            if (!companyEntity.active) {
                                user.commercialUser = false
                                commercialUserEntity = null
                            } else {
                                // Each colour has its first character replaced by "FF": "#336699"
                                // becomes "FF336699".
                                val commercialLocalPrefs = CommercialLocalPrefs(
                                    primary = "FF${companyEntity.primaryColor.drop(1)}",
                                    secondary = "FF${companyEntity.secondaryColor.drop(1)}",
                                    active = companyEntity.active,
                                    stepName = companyEntity.stepName,
                                    commercialID = companyEntity.docId
                                )
                                prefsStore.writeCommercialLocalPref(commercialLocalPrefs).getOrThrow()
                            }
                        } else {
                            // With no company found, default prefs overwrite any earlier ones
                            // before demotion.
                            val defaultCommercialLocalPrefs = com.nordatro.domain.common.entities.model.CommercialLocalPrefs()
                            prefsStore.writeCommercialLocalPref(defaultCommercialLocalPrefs).getOrThrow()
                            user.commercialUser = false
                            commercialUserEntity = null
                        }
                    }
                }
                // The user is saved with its possibly cleared commercialUser flag, so a later
                // non-commercial call reads the demoted state.
                commercialEntityRepo.writeUserSave(user).getOrThrow()
            } else {
                // A missing saved user throws NullPointerException here, which the catch turns
                // into a failure.
                user = commercialEntityRepo.readUserSave().getOrThrow()!!
                if (user.commercialUser) {
                    commercialUserEntity =
                        settingsRepo.getCurrentUser(userUid).getOrThrow() as CommercialUserEntity
                }
            }

            Result.success(
                NordatroUserEntity(
                    nordatroUser = user,
                    commercialUserEntity = commercialUserEntity
                )
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
