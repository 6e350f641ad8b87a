// Stand-in for the network-status library behind app/speed (its monitor, not served): watches the device's
// connectivity through ConnectivityManager and posts "connected or not" to SpeedState.postFastStatus, once at start
// and again whenever a network comes, goes or changes.
package speed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.util.Log;

import app.speed.SpeedState;

public final class SpeedStateHolder {
    private final ConnectivityManager connectivityManager;

    /**
     * Starts watching at once. The speed meter (periodic throughput samples for SpeedState.lastKnownSpeed) is not
     * part of this stand-in, so it must stay off.
     */
    public SpeedStateHolder(Context context, boolean enableSpeedMeter) {
        if (enableSpeedMeter) {
            throw new UnsupportedOperationException("The speed meter is not part of this stand-in");
        }
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        postStatus();
        NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        connectivityManager.registerNetworkCallback(request, new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                postStatus();
            }

            @Override
            public void onLost(Network network) {
                postStatus();
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                postStatus();
            }
        });
    }

    private void postStatus() {
        NetworkInfo active = connectivityManager.getActiveNetworkInfo();
        boolean connected = active != null && active.isConnected();
        Log.d("SpeedStateHolder", "connected: " + connected);
        SpeedState.postFastStatus(connected);
    }
}
