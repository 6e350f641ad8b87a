/*
 * Exposes network availability as LiveData fed by one NetworkCallback. The callback lives in the
 * view model, so the activity gets the same instance back after a configuration change.
 */
package vm

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * LoginActivity's view model: holds the network callback the activity registers with ConnectivityManager while it
 * lives, and whether a network is available.
 */
class LoginViewModel : ViewModel() {

    val networkAvailable = MutableLiveData<Boolean>()

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // postValue is used because ConnectivityManager calls back off the main thread; quick
            // successive posts may merge into the last one.
            networkAvailable.postValue(true)
        }

        override fun onLost(network: Network) {
            networkAvailable.postValue(false)
        }
    }
}
