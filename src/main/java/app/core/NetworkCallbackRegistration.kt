/*
 * Suspending producer of connectivity state: registers a NetworkCallback, emits the current state,
 * then waits for close, handing the checker and callback to an AnimationEndAction.
 */
package app.core

import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkCallbackRegistration(
    val checker: NetworkConnectivityChecker,
) : suspend (CompositeListener) -> Unit {

    override suspend fun invoke(scope: CompositeListener) {
        val callback = NetworkCallback(scope, checker)

        // Two transport types match either cellular or Wi-Fi, each still needing internet
        // capability.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        checker.connectivityManager.registerNetworkCallback(request, callback)

        (scope as FlowEmitter).emit(checker.hasActiveTransport)

        Awaiter.awaitClose(scope, AnimationEndAction(0, checker, callback))
    }
}
