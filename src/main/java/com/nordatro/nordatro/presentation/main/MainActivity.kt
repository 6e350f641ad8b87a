/*
 * Hosts the main navigation graph and the bottom bar, and starts the app's signed-in work.
 * onCreate sets theme and night mode, inflates the binding, and fills the bar with four or five
 * items depending on the commercial extra, paired with the matching click handler. It then
 * attaches the shared view model's observers before launching InitAppCoroutine. The live step job
 * runs either at once or, on API 33 and up without the notification permission, through
 * onNotificationPermissionGranted after the request.
 */
package com.nordatro.nordatro.presentation.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.login.LiveDataObserver
import app.main.coroutines.BottomNavigationHandler
import app.main.coroutines.DestinationChangedListener
import app.main.coroutines.InitAppCoroutine
import app.main.coroutines.LauncherRegistrationJob
import app.main.coroutines.MainSharedViewModel
import app.main.coroutines.NotificationPermissionCallback
import app.main.coroutines.UserBottomNavigationHandler
import app.main.coroutines.UserObserver
import com.etebarian.meowbottomnavigation.MeowBottomNavigation
import com.nordatro.nordatro.R
import com.nordatro.nordatro.databinding.ActivityMainBinding
import com.nordatro.nordatro.presentation.services.LiveStepsService
import com.nordatro.nordatro.presentation.services.workers.scheduleWorkers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * The signed-in part of the app: the main nav graph above the bottom bar (home, prizes, placement
 * or user placement, chat rooms for commercial users, profile). On start it loads the user
 * (InitAppCoroutine), schedules the background workers, asks for the notification permission and
 * starts the live step count.
 */
class MainActivity : AppCompatActivity() {

    /** The views of R.layout.activity_main (a public field, as its Java readers expect). */
    lateinit var mainView: ActivityMainBinding

    /**
     * Koin view model in the activity's store; HomeFragment resolves MainSharedViewModel from this
     * same store.
     */
    val viewModel: MainSharedViewModel by koinViewModel()

    /** This build's version name, compared with the app config's version. */
    @JvmField
    val versionName: Lazy<String> = inject(named("versionName"))

    /**
     * Registered while the activity is constructed, since the result API needs registration before
     * the activity starts; the cast adapts the callback to the Boolean result.
     */
    @Suppress("UNCHECKED_CAST")
    private val notificationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        NotificationPermissionCallback(this) as ActivityResultCallback<Boolean>
    )

    fun viewModel(): MainSharedViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode and theme are set before super.onCreate so the views inflated next use them.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        mainView = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mainView.root)

        // The container in the binding holds the nav host; the cast fails if that fragment is
        // anything else.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.mainNavHostFragmentView) as NavHostFragment
        val bottomNavigation = mainView.bottomNavigation
        // A missing extra counts as non-commercial. Item ids differ by role: commercial users get
        // chat at 4 and profile at 5, others get profile at 4, so each branch needs its own
        // handler to map the ids.
        if (intent.getBooleanExtra(EXTRA_IS_USER_COMMERCIAL, false)) {
            bottomNavigation.add(MeowBottomNavigation.Model(1, R.drawable.ic_bottom_home))
            bottomNavigation.add(MeowBottomNavigation.Model(2, R.drawable.ic_bottom_prize))
            bottomNavigation.add(MeowBottomNavigation.Model(3, R.drawable.ic_bottom_placement))
            bottomNavigation.add(MeowBottomNavigation.Model(4, R.drawable.ic_bottom_chat))
            bottomNavigation.add(MeowBottomNavigation.Model(5, R.drawable.ic_bottom_profile))
            val handler = BottomNavigationHandler(navHostFragment)
            bottomNavigation.setOnClickMenuListener { handler.invoke(it) }
        } else {
            bottomNavigation.add(MeowBottomNavigation.Model(1, R.drawable.ic_bottom_home))
            bottomNavigation.add(MeowBottomNavigation.Model(2, R.drawable.ic_bottom_prize))
            bottomNavigation.add(MeowBottomNavigation.Model(3, R.drawable.ic_bottom_placement))
            bottomNavigation.add(MeowBottomNavigation.Model(4, R.drawable.ic_bottom_profile))
            val handler = UserBottomNavigationHandler(navHostFragment)
            bottomNavigation.setOnClickMenuListener { handler.invoke(it) }
        }
        // Selects the home item, id 1 in both layouts, at start.
        bottomNavigation.show(1)
        navHostFragment.navController.addOnDestinationChangedListener(DestinationChangedListener(this))

        // Both observers follow the activity lifecycle and are attached before InitAppCoroutine
        // starts loading.
        viewModel.nordatroUserLiveData.observe(this, UserObserver(this))
        viewModel.appConfigLiveData.observe(this, LiveDataObserver(this, 1))
        // Runs in lifecycleScope, so loading stops if the activity is destroyed.
        lifecycleScope.launch {
            InitAppCoroutine(viewModel).init()
        }
        scheduleWorkers(this)

        // Notification permission is requested at runtime only from API 33; when it is not needed
        // or already granted, the live steps job starts directly.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            LauncherRegistrationJob(this).run(lifecycleScope)
        }
    }

    /** The live step count shows a notification, so it runs only while notifications may show. */
    fun isLiveStepsEnabled(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()

    fun startLiveStepsForeground() {
        // Started as a foreground service, so the service has to call startForeground shortly
        // after it starts.
        ContextCompat.startForegroundService(this, Intent(this, LiveStepsService::class.java))
    }

    /** Notifications may show now, so the live step count can start. */
    fun onNotificationPermissionGranted() {
        // Each call builds a new job in lifecycleScope.
        LauncherRegistrationJob(this).run(lifecycleScope)
    }

    companion object {
        /** Whether the signed-in user belongs to a company: they get the chat rooms tab. */
        const val EXTRA_IS_USER_COMMERCIAL = "com.nordatro.isUserCommercial"
    }
}
