/*
 * Requests location updates on the main looper and suspends until the callback adapter completes
 * the deferred.
 */
package app.core

import android.os.Looper
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.CompletableDeferred

class LocationRequestAwaiter(
    private val provider: DevicesRepository,
    private val request: LocationRequest
) {
    suspend operator fun invoke(): Any? {
        val deferred = CompletableDeferred<Any?>()
        provider.locationProvider.requestLocationUpdates(
            request,
            LocationCallbackAdapter(1, deferred, provider),
            Looper.getMainLooper()
        )
        // Gives back whatever value the adapter completes the deferred with.
        return deferred.await()
    }
}
