package core

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import app.core.ApiEvent
import app.core.CashierPrefs
import app.core.GeoSaveFlow
import app.core.SaveGeoRequest
import app.core.SourceEight
import com.google.gson.JsonParser
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody

/**
 * The cash desk's position: the device's location (from the system's location service, through
 * the app context the prefs hold) and its save with cashdbcore/SaveGeo.
 */
class CompositeSource(
    val prefs: CashierPrefs,
    val contextUseCase: CompositeUseCase,
    val geoSource: SourceEight,
) {

    /** The newest position any enabled provider knows; null when none has one. */
    fun currentLocation(): Location? {
        val manager = prefs.context.getSystemService(LocationManager::class.java) ?: return null
        return manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    }

    /**
     * The device's positions as the GPS provider reports them, at most one per minTimeMs (the fine
     * location permission is needed); the updates stop when the collector ends.
     */
    fun startLocationUpdates(minTimeMs: Long): Flow<Location> = callbackFlow {
        // Without a location service the flow ends at once, as currentLocation finds none then.
        val manager = prefs.context.getSystemService(LocationManager::class.java)
        if (manager == null) {
            close()
            return@callbackFlow
        }
        val listener = LocationListener { trySend(it) }
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTimeMs, 0f, listener, Looper.getMainLooper())
        awaitClose { manager.removeUpdates(listener) }
    }

    /**
     * Empty, then Success(true) when the server took the position, Success(false) when it refused
     * it, or an error result (no position, network or server failure). known is saved in place of
     * the newest position when given.
     */
    fun saveGeo(known: Location? = null): Flow<ApiEvent<Any?>> = flow {
        val location = known ?: currentLocation()
        if (location == null) {
            emit(ApiEvent.ErrorResult(message = "Location is null"))
            return@flow
        }
        val request = SaveGeoRequest(location.latitude.toFloat(), location.longitude.toFloat())
        emitAll(GeoSaveFlow(geoSource.exceptionHandler, geoSource, request)().map { event ->
            if (event is ApiEvent.Success<*>) {
                val body = (event.value as ResponseBody).string()
                ApiEvent.Success(JsonParser.parseString(body).asJsonObject.get("Success")?.asBoolean == true)
            } else event as ApiEvent<Any?>
        })
    }.catch { emit(geoSource.exceptionHandler.toErrorResult(it)) }
}
