package app.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The no-internet screen: it watches the connectivity manager while shown and reports, once,
 * that the connection is back (on its own or when the user asks to check again), so the screen
 * can be left.
 */
class InternetConnectionViewModel(application: Application) : AndroidViewModel(application) {

    private val checker = NetworkConnectivityChecker(application)
    private val connectivity =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val mutableRestored = MutableSharedFlow<Unit>(replay = 1)
    val restored: SharedFlow<Unit> = mutableRestored

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            checkAuth()
        }

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            checkAuth()
        }
    }

    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivity.registerNetworkCallback(request, callback)
    }

    /** Checks the connection now; true (and the screen is left) when it is back. */
    fun checkAuth(): Boolean {
        val online = checker.hasActiveTransport
        if (online) mutableRestored.tryEmit(Unit)
        return online
    }

    override fun onCleared() {
        connectivity.unregisterNetworkCallback(callback)
    }
}
