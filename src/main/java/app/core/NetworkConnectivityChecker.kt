/*
 * Reports whether any network offers internet over cellular or Wi-Fi, both as a one-off check and
 * as a flow. On each internet network gained or lost, the flow re-runs the same check across all
 * networks. Each emission therefore reflects the overall state, not just the network named in the
 * callback.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetworkConnectivityChecker constructor(context: Context){
    val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val hasActiveTransport: Boolean get() = connectivityManager.allNetworks.any {
        val caps = connectivityManager.getNetworkCapabilities(it)

        caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
    }

    /** hasActiveTransport now and again on each network with internet gained or lost, while collected. */
    val isLiveAtomic: Flow<Boolean> get() = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { trySend(hasActiveTransport) }
            override fun onLost(network: Network) { trySend(hasActiveTransport) }
        }
        // Emitting before registering gives collectors a value even if no network ever changes.
        trySend(hasActiveTransport)
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback)
        // Unregistering when collection ends keeps the system callback from outliving the flow.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
