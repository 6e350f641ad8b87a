/*
 * Keeps a user's remote daily progress in step with the server clock. It loads the remote user by
 * uid and fetches server time. If the calendar day differs from the user's last operation, it
 * zeroes the daily level, records the new time and clears the notification flags for levels 1 to
 * 5. Any failing step returns a failed Result instead of throwing.
 */
package app.startup

import app.data.AdService
import datasource.DailyLevelStore
import datasource.ServerTimeSource
import app.service.UserService
import repository.CommercialEntityRepository
import repository.SessionRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Date

class UserSyncUseCase: KoinComponent {

    private val preferencesRepo by inject<AdService>()
    private val userService by inject<UserService>()
    private val settingsStore by inject<ServerTimeSource>()
    private val dailyLevelStore by inject<DailyLevelStore>()
    private val sessionRepo by inject<SessionRepository>()
    private val remoteUserSource by inject<CommercialEntityRepository>()

    /**
     * Two times count as the same day when their dd/MM/yyyy strings match in the default time
     * zone.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy")

    suspend fun syncUser(uid: String): Result<Boolean> {
        return try {
            // The value is discarded, but a failure here still aborts the sync through getOrThrow.
            preferencesRepo.readCommercialLocalPref().getOrThrow()
            val remoteUser = remoteUserSource.findUserWithUid(uid).getOrThrow()
            // A server time of 0 skips the daily reset below.
            val serverTime = userService.getServerTime().getOrThrow()
            // A new day since the user's last operation resets the daily progress
            if (serverTime != 0L && dateFormat.format(Date(serverTime)) != dateFormat.format(Date(remoteUser.lastOpTime))) {
                remoteUserSource.updateUser(remoteUser.docId, mapOf("preferences.dailyLevel" to 0L, "preferences.lastOpTime" to serverTime)).getOrThrow()
                // repeat counts from 0, so it+1 covers levels 1 to 5.
                repeat(5) { dailyLevelStore.toggleLevelNotificationSent( it+1,false).getOrThrow() }
            }
            Result.success(true)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
