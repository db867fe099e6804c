/*
 * Turns fused location updates into flow items, delivered on the main looper, and removes the
 * callback once the flow closes.
 */
package app.core

import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import android.location.Location
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun LocationRequestContinuation(container: ComponentContainer, flow: ProducerScope<Location>) {
    val callback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // trySend never suspends; a location the channel cannot take is dropped.
            locationResult.lastLocation?.let { flow.trySend(it) }
        }
    }
    container.callback = callback
    try {
        container.fusedLocationClient.requestLocationUpdates(container.request, callback, Looper.getMainLooper())
    } catch (e: SecurityException) {
        // Without location permission the flow closes with this exception instead of throwing.
        flow.close(e)
    }
    flow.awaitClose {
        container.callback?.let { container.fusedLocationClient.removeLocationUpdates(it) }
        container.callback = null
    }
}
