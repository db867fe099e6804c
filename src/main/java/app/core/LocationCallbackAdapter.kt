package app.core

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CompletableDeferred

/**
 * Location callback; kind picks what a result does:
 * 1, the first result completes deferred with its last location and the updates stop.
 */
class LocationCallbackAdapter(
    private val kind: Int,
    private val deferred: CompletableDeferred<Any?>,
    private val provider: DevicesRepository
) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        when (kind) {
            1 -> {
                provider.locationProvider.removeLocationUpdates(this)
                deferred.complete(result.lastLocation)
            }
            else -> throw IllegalStateException("No location callback of kind $kind")
        }
    }
}
