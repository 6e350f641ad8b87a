/*
 * Builds and tears down the dependency graph the tests run against. start creates a FirebaseApp
 * only if none exists, opens a new in-memory Room database and a new preferences DataStore, and
 * binds each role as a Koin single to one of them or to a Firebase-backed source. stop undoes
 * this: it stops Koin, closes the database, cancels the DataStore scope and resets Firestore, Auth
 * and Storage. start and stop must alternate, because startKoin rejects a second running context
 * and db and scope are unset before start. The helpers address Firestore documents by slash paths
 * and connect suspend code to the main looper.
 */
package data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.firebase.*
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.nordatro.data.sources.room.database.NordatroDatabase
import com.nordatro.domain.user.entities.NordatroUser
import data.local.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import validation.*
import java.io.File
import java.util.Date

/**
 * The data layer as the app joins it, for tests: every role bound under its CONTRACT name to the
 * real implementation, over an in-memory Room database, a fresh DataStore file and the stand-ins.
 */
object TestDataGraph {
    /**
     * Replaced on every start, so tests that read db or dataStore directly see only the current
     * graph's instances.
     */
    lateinit var db: NordatroDatabase
    lateinit var dataStore: DataStore<Preferences>
    private lateinit var scope: CoroutineScope
    /**
     * Counts the files created in this process, so names stay distinct even if two calls read the
     * same nanoTime.
     */
    private var files = 0

    fun newDataStore(context: Context): DataStore<Preferences> {
        // Each call replaces scope, so stop cancels only the scope of the most recently created
        // DataStore. Because of the SupervisorJob, one failing child does not cancel the others.
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // A new file on each call means no preferences carry over between tests. For example, the
        // third call creates test2_ followed by the nanoTime and .preferences_pb in the files
        // directory.
        val file = File(context.filesDir, "test${files++}_${System.nanoTime()}.preferences_pb")
        return PreferenceDataStoreFactory.create(scope = scope) { file }
    }

    fun start() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // initializeApp throws if the default app already exists, which is why the list is checked
        // first.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("nordatro").setApiKey("test-key").build())
        }
        // allowMainThreadQueries lets tests call DAOs from runBlocking on the test thread without
        // tripping Room's main-thread check.
        db = Room.inMemoryDatabaseBuilder(context, NordatroDatabase::class.java).allowMainThreadQueries().build()
        dataStore = newDataStore(context)
        // Every binding is a single, so each role has one shared instance until stopKoin. All the
        // DataStore-backed roles wrap the same dataStore, so they share one preferences file.
        startKoin {
            modules(module {
                single<app.data.AdService> { AppPreferencesDataStore(dataStore) }
                single<repository.SessionRepository> { UserDataStore(dataStore) }
                single<datasource.DailyLevelStore> { NotificationConfigDataStore(dataStore) }
                single<app.data.ConfigDataSource> { ConfigDataStore(dataStore) }
                single<datasource.LevelConfigDataSource> { LevelConfigDataStore(dataStore) }
                single<datasource.TimeDataSource> { TimeLocalDataStore(dataStore) }
                single<repository.PrizeDataSource> { PrizeRoomDataSource(db.prizeDao()) }
                single<com.nordatro.domain.commercial.repository.LocalCommercialSource> { CommercialRoomDataSource(db.commercialDao(), db.commercialGroupDao()) }
                single<commercial.CommercialSettingsRepository> { CommercialUserRoomDataSource(db.commercialUserDao()) }
                single<repository.PlacementUserDataDataSource> { PlacementUserDataRoomDataSource(db.placementUserDataDao()) }
                single<UsernameValidator> { UsernameValidatorImp() }
                single<validators.EmailValidator> { EmailValidator() }
                single<validators.TextValidator> { NotEmptyValidator() }
                single<validators.PasswordLengthValidator> { PasswordValidator() }
                single<validators.HeightValidator> { NotBlankValidator() }
                single<validators.WeightValidator> { RequiredFieldValidator() }
                // get() resolves another binding from this same module. The sign-in client is
                // built on the application context with the default sign-in options.
                single<repository.CommercialEntityRepository> { FirebaseUserDataSource(get(), GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN)) }
                single<app.service.UserService> { FirebaseServerTimeDataSource() }
                single<app.domain.AnalyticsTracker> { FirebaseAnalyticsTracker() }
                single<commercial.CommercialUserRepository> { FirebaseCommercialUserDataSource() }
                single<com.nordatro.domain.commercial.repository.CompanyRepository> { FirebaseCommercialDatasource() }
                single<common.CompanyRepository> { FirebaseCompanyDataSource() }
                single<datasource.CouponDataSource> { FirebaseCouponDataSource() }
                // The three dependencies are resolved by type from this module, so those roles
                // must stay bound or this single cannot be created.
                single<commercial.GoldRepository> { FirebaseUserInteraction(get(), get(), get()) }
                single<app.raffle.RaffleRepository> { FirebaseRaffleDataSource() }
                single<data.repository.PlacementDataSource> { FirebasePlacementDataSource() }
                single<repository.NotificationDataSource> { FirebaseNotificationDataSource() }
            })
        }
    }

    fun stop() {
        // Koin stops first, so nothing can resolve the database after it closes. The DataStore
        // scope is then cancelled and the Firebase singletons are reset for the next start.
        stopKoin()
        db.close()
        scope.cancel()
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        FirebaseStorage.reset()
    }

    /** Sets the document at [path] ("collection/id/...") to [data]. */
    fun put(path: String, data: Map<String, Any?>) {
        // The path splits at its last slash. commercial_users/u1 gives collection commercial_users
        // and document u1, while users/d1/items/i1 gives collection users/d1/items and document
        // i1. A path with no slash makes substring(0, -1) throw.
        val at = path.lastIndexOf('/')
        FirebaseFirestore.getInstance().collection(path.substring(0, at)).document(path.substring(at + 1)).set(data)
    }

    /** The field [field] of the document at [path]. */
    fun field(path: String, field: String): Any? {
        val at = path.lastIndexOf('/')
        // The path is split the same way as in put. A field missing from the snapshot reads as
        // null.
        return FirebaseFirestore.getInstance().collection(path.substring(0, at)).document(path.substring(at + 1)).get().result.get(field)
    }

    /** Registers and signs in a walker through the remote user source; gives the user with its doc id. */
    suspend fun register(email: String = "walker@nordatro.com", userName: String = "walker01"): NordatroUser =
        org.koin.core.context.GlobalContext.get().get<repository.CommercialEntityRepository>()
            .register(email, "Walker", "female", Date(0), userName, "secret12").getOrThrow()

    /**
     * Runs [block] off the main thread while the main looper runs, for code that takes its Task
     * results through listeners on the main thread.
     */
    fun <T> withMainLooper(block: suspend () -> T): T {
        // The block runs on the IO pool while this thread idles the paused main looper every 5 ms.
        // That lets listeners posted to the main thread run, so the block can finish. getCompleted
        // returns the block's value or rethrows its exception.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        return result.getCompleted()
    }
}
