// Stand-in for Google Play services' part on a phone, which Robolectric has not: the device's FCM token (a new one for
// each run, as a new device's), FCM topic subscribe and unsubscribe, and Google sign-out and revoke. They complete and
// are recorded in PlayServices. Robolectric shadows, in force for every run (src/test/resources/robolectric.properties),
// with a new device for each run (NewDevice); Firebase Messaging and Google Sign-In run their own code up to their calls
// to Play services.
package com.nordatro.nordatro

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.util.UUID

/** What Play services did in this run; each run starts as a new device. */
object PlayServices {
    /** The FCM token this device was given, once Firebase Messaging asked for one. */
    @Volatile
    var token: String? = null
        /**
         * Only PlayServices sets the token, through newToken and newDevice.
         */
        private set
    /**
     * Insertion-ordered and free of duplicates; every access locks on the set itself.
     */
    private val subscribed = LinkedHashSet<String>()

    /** The FCM topics this device is subscribed to, in the order they were joined. */
    val topics: List<String> get() = synchronized(subscribed) { subscribed.toList() }

    /** Whether the Google account was signed out (or its access revoked). */
    @Volatile
    var signedOut = false
        private set

    /** A new device: no token (Firebase Messaging forgets the one it keeps process-wide), no topics, signed in. */
    internal fun newDevice() {
        // Reached by reflection with accessibility forced; the null receiver means it is a static
        // method.
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        // Cleared after Firebase's store, so the next getToken makes a fresh token.
        token = null
        synchronized(subscribed) { subscribed.clear() }
        signedOut = false
    }

    @Synchronized
    internal fun newToken(): String = token ?: "fcm-${UUID.randomUUID()}".also { token = it }
    /**
     * Joining a topic already joined, or leaving one not joined, changes nothing; the Boolean from
     * add or remove is returned.
     */
    internal fun topic(topic: String, join: Boolean) = synchronized(subscribed) { if (join) subscribed.add(topic) else subscribed.remove(topic) }
    /**
     * Nothing here sets it back; only newDevice does.
     */
    internal fun signOut() { signedOut = true }
}

/** Robolectric calls this as each run sets up its application (META-INF/services names it): the device is new. */
class NewDevice : TestEnvironmentLifecyclePlugin {
    /**
     * Runs as each test's application state is set up, so no token, topic or sign-out carries over
     * from an earlier test.
     */
    override fun onSetupApplicationState() = PlayServices.newDevice()
}

/** Firebase Messaging's calls to Play services: the registration token and the topic operations. */
@Implements(className = "com.google.firebase.messaging.GmsRpc", isInAndroidSdk = false)
class ShadowGmsRpc {
    /**
     * An already completed task, so Firebase Messaging gets the token without waiting.
     */
    @Implementation
    fun getToken(): Task<String> = Tasks.forResult(PlayServices.newToken())

    // Play services answers a topic operation through a Messenger on the main looper, so the answer comes after what
    // the main thread is doing now: there, Firebase Messaging schedules its topic sync and only then marks it running.
    @Implementation
    fun subscribeToTopic(token: String, topic: String): Task<*> = Tasks.call(TaskExecutors.MAIN_THREAD) { PlayServices.topic(topic, join = true) }

    @Implementation
    fun unsubscribeFromTopic(token: String, topic: String): Task<*> = Tasks.call(TaskExecutors.MAIN_THREAD) { PlayServices.topic(topic, join = false) }
}

/** Firebase Messaging syncs its topics only where Play services is installed, as it is here. */
@Implements(className = "com.google.firebase.messaging.Metadata", isInAndroidSdk = false)
class ShadowMessagingMetadata {
    /**
     * Always true, so Firebase Messaging's topic sync runs under Robolectric.
     */
    @Implementation
    fun isGmscorePresent(): Boolean = true
}

/** Google Sign-In's sign-out and revoke: the account it keeps on the device is forgotten. */
@Implements(GoogleSignInClient::class, isInAndroidSdk = false)
class ShadowGoogleSignInClient {
    /**
     * The real GoogleSignInClient this shadow is attached to; its application context is used
     * below.
     */
    @RealObject
    private lateinit var client: GoogleSignInClient

    @Implementation
    fun signOut(): Task<Void> {
        zbn.zbc(client.applicationContext).zbd()
        // Recorded after the device's account is cleared. The task returned is already complete
        // with a null result.
        PlayServices.signOut()
        return Tasks.forResult(null)
    }

    @Implementation
    fun revokeAccess(): Task<Void> = signOut()
}
