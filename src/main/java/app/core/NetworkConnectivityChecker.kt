package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkConnectivityChecker constructor(context: Context){
    private val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Recomputed on every read. It is true only for a network that has internet capability over
     * cellular or Wi-Fi.
     */
    val hasActiveTransport: Boolean get() = connectivityManager.allNetworks.any {
        // Capabilities can be null for a network that went away since listing, so such a network
        // is skipped.
        val caps = connectivityManager.getNetworkCapabilities(it)

        caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
    }
}
