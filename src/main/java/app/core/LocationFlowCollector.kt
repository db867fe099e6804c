/*
 * Emits one geo-check result into the collector. When the check is disabled it emits a passing
 * result, and it passes on the location client's error or Empty as they come. When no selected
 * point is stored it emits an error. Otherwise it emits the result of comparing the stored point
 * with the current position.
 */
package app.core

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single

class LocationFlowCollector(private val provider: SessionStore) {

    suspend fun collect(collector: FlowCollector<Any>) {
        // Only an explicit false skips the check; a null setting still runs it.
        if (provider.prefs.geoCheckEnabled == false) {
            collector.emit(Success(GeoCheckResult(true, 0.0, 0.0, 0.0, 0.0, 0, 0.0)))
            return
        }

        val lastSelectedLat = provider.prefs.selectedLatitude
        val lastSelectedLong = provider.prefs.selectedLongitude

        val locationResp = flow { emit(provider.locationClient.getCurrentLocation()) }.single()

        if (locationResp is ErrorResult3) {
            collector.emit(locationResp)
            return
        } else if (locationResp == Empty) {
            collector.emit(Empty)
            return
        }

        if (locationResp !is Success<*>) throw NoWhenBranchMatchedException()

        locationResp.value as Location
        val lat = locationResp.value.latitude
        val long = locationResp.value.longitude

        // The current location is fetched before this check, so a missing stored point is reported
        // only after a successful fetch.
        if (lastSelectedLat == null || lastSelectedLong == null) {
            collector.emit(ErrorResult3(message = "Location is null"))
            return
        }

        // Arguments go as stored latitude, stored longitude, then current longitude before current
        // latitude.
        collector.emit(
            provider.checkLocation(
                lastSelectedLat,
                lastSelectedLong,
                long,
                lat
            )
        )
    }
}
