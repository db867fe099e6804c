/*
 * Without fine location permission it returns at once; otherwise it relays each coordinate from
 * the session store's location updates to the view model as an UpdateLocation event, suspending
 * until those updates end.
 */
package app.core

import android.Manifest
import com.lorrabex.location.presentation.LocationCoordinatesFragment
import kotlinx.coroutines.flow.flow

class LocationPermissionCollector(
    private val fragment: LocationCoordinatesFragment
) {
    suspend fun invoke() {
        if (!fragment.permission.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return
        }

        val sessionStore = fragment.viewModel.sessionStore
        flow {
            sessionStore.startLocationUpdates(0)
                .collect { coordinates ->
                    emit(coordinates)
                }
        }.collect { coordinates ->
            fragment.viewModel.onEvent(LocationCoordinatesEvent.UpdateLocation(coordinates))
        }
    }
}
