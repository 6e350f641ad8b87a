/*
 * Runs the app's start-up sequence as one suspend call. It loads the user records through the view
 * model's initializer and posts them to the view model's LiveData. Only when the standard sensor
 * API flag is on does it go on to sync the messaging token, subscribe topics and set analytics
 * properties.
 */
package app.main.coroutines

import app.config.AppFlags
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import java.util.Calendar
import kotlinx.coroutines.tasks.await

class InitAppCoroutine(
    private val viewModel: MainSharedViewModel
) {
    suspend fun init() {
        val configRepository = viewModel.appInitializer
        val isStdSensorApiEnabled = AppFlags.isStdSensorApiEnabled
        // Both getOrThrow and the uid non-null assertion throw out of init, so any failure or a
        // missing signed-in user stops every later step.
        val nordatroUserAndCommercialUserEntity = configRepository.initUser(
            isCommercialUser = isStdSensorApiEnabled,
            userId = Firebase.auth.uid!!
        ).getOrThrow()
        
        viewModel.nordatroUserLiveData.postValue(nordatroUserAndCommercialUserEntity.nordatroUser)
        viewModel.commercialUserLiveData
            .postValue(nordatroUserAndCommercialUserEntity.commercialUserEntity)
        
        // When the flag is off, init ends here with only the two LiveData values posted.
        if (!AppFlags.isStdSensorApiEnabled) return
        
        val uid = Firebase.auth.uid!!
        viewModel.collectUserFlow(uid)
        val token = Firebase.messaging.token.await()
        // The user document is written only when the stored token differs, so an unchanged token
        // costs no update.
        if (nordatroUserAndCommercialUserEntity.nordatroUser.notificationToken != token
        ) {
            viewModel.userFlowSource.updateUser(
                nordatroUserAndCommercialUserEntity.nordatroUser.docId,
                mapOf("notificationToken" to token)
            )
        }
        viewModel.check()
        viewModel.appInitializer
            .subscribeNotificationTopics(nordatroUserAndCommercialUserEntity.nordatroUser)
        
        val appConfigInstance = viewModel.appInitializer
        val nordatroUser = nordatroUserAndCommercialUserEntity.nordatroUser
        // The stored gender uses Turkish labels
        val genderStr =
            when (nordatroUser.gender) {
                "Erkek" -> "male"
                "Kad\u0131n" -> "female"
                else -> {
                    "other"
                }
            }
        
        appConfigInstance.analyticsTracker.setGender(genderStr)
        appConfigInstance.analyticsTracker.setUserId(nordatroUser.uid)
        
        // Age is the difference in calendar years only. A birth year 30 years before the current
        // one yields 30 whether or not the birthday has passed this year.
        val currentTime = System.currentTimeMillis()
        val currentYear = Calendar.getInstance().apply {
            timeInMillis = currentTime
        }.get(Calendar.YEAR)
        val ageFlow = currentYear - Calendar.getInstance().apply {
            timeInMillis = nordatroUser.birthday.time
        }.get(Calendar.YEAR)
        
        appConfigInstance.analyticsTracker.setAge(ageFlow)
    }
}
