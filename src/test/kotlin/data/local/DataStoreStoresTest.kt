/*
 * Checks each DataStore-backed store against its own preferences file created by
 * TestDataGraph.newDataStore. JUnit builds a new instance for every test method, so every test
 * starts from empty storage and needs no Koin graph. Each test writes through a store, reads back
 * through the same instance, and compares against the value written or against the default that an
 * unset key yields.
 */
package data.local

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.nordatro.domain.common.entities.model.AppConfig
import com.nordatro.domain.common.entities.model.CommercialLocalPrefs
import com.nordatro.domain.common.entities.model.LevelConfig
import com.nordatro.domain.user.entities.NordatroUser
import data.TestDataGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The DataStore stores: the local user, the app and level configs, and the flags the jobs read. */
@RunWith(RobolectricTestRunner::class)
class DataStoreStoresTest {
    private val store = TestDataGraph.newDataStore(ApplicationProvider.getApplicationContext<Context>())

    @Test
    fun theLocalUserRoundTripsWithItsLevel() = runBlocking {
        val users = UserDataStore(store)
        // An empty store reads back as a successful null, not as a failure, and deleteUserSave
        // returns the store to that state.
        assertNull(users.readUserSave().getOrThrow())
        val user = NordatroUser(date = Date(1_700_000_000_000), uid = "uid1", userName = "walker01", docId = "doc1", preferences = mutableMapOf("dailyLevel" to 3L))
        users.writeUserSave(user)
        assertEquals(user, users.readUserSave().getOrThrow())
        // The saved preferences hold dailyLevel as the Long 3, and getDailyLevel must give it back
        // as the Int 3, since assertEquals would treat a Long 3 as different from an Int 3.
        assertEquals(3, users.getDailyLevel().getOrThrow())
        users.deleteUserSave()
        assertNull(users.readUserSave().getOrThrow())
    }

    @Test
    fun configsAreKeptAndDefaultWhenAbsent() = runBlocking {
        val configs = ConfigDataStore(store)
        // With nothing written, the reads give AppConfig() and LevelConfig.getDefaultConfig(2), so
        // an absent config yields the model default rather than a failure.
        assertEquals(AppConfig(), configs.readAppConfig().getOrThrow())
        configs.writeAppConfig(AppConfig(version = 9, configVersion = 2))
        assertEquals(AppConfig(version = 9, configVersion = 2), configs.readAppConfig().getOrThrow())

        val levels = LevelConfigDataStore(store)
        assertEquals(LevelConfig.getDefaultConfig(2), levels.readLevelConfig(2).getOrThrow())
        levels.writeLevelConfig(2, LevelConfig(100, 200, 9))
        assertEquals(LevelConfig(100, 200, 9), levels.readLevelConfig(2).getOrThrow())
    }

    @Test
    fun flagsStartAtTheirDefaultsAndKeepWhatIsSet() = runBlocking {
        val notifications = NotificationConfigDataStore(store)
        // Live step count starts enabled. After both flags are turned off and level 3 is marked
        // sent, only level 3 reads true among levels 1 to 3, which shows the sent flag is kept per
        // level.
        assertEquals(true, notifications.readLiveStepCountEnable().getOrThrow())
        notifications.toggleLiveStepCountEnable(false)
        notifications.toggleTakeGoldStepNotificationEnable(false)
        notifications.toggleLevelNotificationSent(3, true)
        assertEquals(false, notifications.readLiveStepCountEnable().getOrThrow())
        assertEquals(false, notifications.readTakeGoldStepNotificationEnable().getOrThrow())
        assertEquals(listOf(false, false, true), (1..3).map { notifications.readNotificationSent(it).getOrThrow() })

        val prefs = AppPreferencesDataStore(store)
        // The permission check starts false and first run starts true. Each change call takes no
        // value and moves its flag to the other state.
        assertEquals(false, prefs.readPermissionCheck().getOrThrow())
        prefs.changePermissionCheck()
        assertEquals(true, prefs.readPermissionCheck().getOrThrow())
        assertEquals(true, prefs.readIsFirstRun().getOrThrow())
        prefs.changeIsFirstRun()
        assertEquals(false, prefs.readIsFirstRun().getOrThrow())
        val colours = CommercialLocalPrefs(primary = "FF112233", active = true, commercialID = "co1")
        prefs.writeCommercialLocalPref(colours)
        assertEquals(colours, prefs.readCommercialLocalPref().getOrThrow())
        // After deletion the commercial prefs read as CommercialLocalPrefs(), so an absent entry
        // gives the model default rather than null.
        prefs.deleteCommercialLocalPref()
        assertEquals(CommercialLocalPrefs(), prefs.readCommercialLocalPref().getOrThrow())
    }
}
