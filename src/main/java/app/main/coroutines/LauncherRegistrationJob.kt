/*
 * Starts the live step counting service from the main activity on the main dispatcher. The
 * coroutine is launched into the caller's scope, so that scope decides how long it may run.
 */
package app.main.coroutines

import com.nordatro.nordatro.presentation.main.MainActivity
import com.nordatro.nordatro.presentation.services.LiveStepsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LauncherRegistrationJob(private val activity: MainActivity) {
    
    fun run(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
            runMainActivity()
        }
    }
    
    private suspend fun runMainActivity() {
        val starter = StepServiceStarter(activity)
        starter.start()
    }
    
    class StepServiceStarter(private val activity: MainActivity) {
        suspend fun start() {
            val viewModel = activity.viewModel()
            
            val liveStepCountEnable = viewModel.getLiveStepCountEnable()
            
            // Both the view model setting and the activity's own check must be true, otherwise
            // nothing starts.
            if (liveStepCountEnable && activity.isLiveStepsEnabled()) {
                // From Android O onward, services started from the background face restrictions,
                // so the activity's foreground start is used there; older versions use a plain
                // startService.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    activity.startLiveStepsForeground()
                } else {
                    val intent = android.content.Intent(activity, LiveStepsService::class.java)
                    activity.startService(intent)
                }
            }
        }
    }
}
