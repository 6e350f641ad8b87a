/*
 * Implements FirebaseApp's lifecycle listener as a stateless singleton; onDeleted writes one
 * warning with the app's name under the tag App and does nothing else.
 */
package listener

import android.util.Log
import com.google.firebase.FirebaseAppLifecycleListener
import com.google.firebase.FirebaseOptions

/** App's listener on the default FirebaseApp: logs when the app is deleted, after which Firebase calls fail. */
object AppFeatureListener : FirebaseAppLifecycleListener {
    override fun onDeleted(firebaseAppName: String, options: FirebaseOptions) {
        Log.w("App", "FirebaseApp $firebaseAppName deleted")
    }
}
