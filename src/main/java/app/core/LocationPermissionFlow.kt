/*
 * Without fine-location permission, nothing is emitted. Otherwise it builds a location result flow
 * and hands every item to an ActivityFlowCollector for the activity.
 */
package app.core

import com.lorrabex.mobcash.presentation.MainActivity
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

class LocationPermissionFlow(
    private val activity:MainActivity
) {

    suspend fun run() {
        if(!activity.permission.hasPermission("android.permission.ACCESS_FINE_LOCATION"))
            return
        val repository = activity.viewModel.locationRepository
        // Only a preference equal to false takes the fixed path; any other value asks the device.
        val result: Flow<Any> =
            if(
                repository.dataPref.locationEnabled == false
            )
                // Location turned off in the preferences: report a neutral result without asking the device
                flowOf(Success(UserLocationCheckResult(true, 0.0, 0.0, 0.0, 0.0, 0, 0.0)))
            else {
                // The fused client is stored on the repository before the callback flow is built
                // and collected, so it is already set when collection starts.
                repository.locationClient = LocationServices.getFusedLocationProviderClient(activity)
                LocationFlowWrapper(
                    callbackFlow(
                        LocationRequestContinuation(repository)
                    ),
                    repository
                )
            }
        result.collect(ActivityFlowCollector(activity))
    }


}
