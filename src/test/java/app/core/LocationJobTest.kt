package app.core

import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.lorrabex.base.domain.language.LanguageHelper
import com.lorrabex.core.data.api.ExceptionHandler
import core.CompositeSource
import core.CompositeUseCase
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.BackendServer

/**
 * The location job's geo check against the backend replacement, through the location screen's
 * source as the DI builds it: with the permission granted and the device's position set by the
 * host, a position near the cash desk is saved (SaveGeo), one far from it is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationJobTest {

    private val server = BackendServer.start(0).also { System.setProperty("mobcash.baseUrl", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    private fun place(manager: LocationManager, latitude: Double, longitude: Double) =
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })

    @Test
    fun savesAPositionNearTheCashDeskAndRefusesAFarOne() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = context.getSystemService(LocationManager::class.java)!!
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val prefs = CashierPrefs(context, DataStoreEngine())
        prefs.setToken(server.state().login(4242, "cashier", "secret1").getAsJsonObject("Value").get("Token").asString)
        val deviceHash = DeviceHashProvider(context, prefs)
        val api = ApiServiceFactory(HttpClientFactory(prefs, deviceHash, DeviceInfo(), AppInfo(context), LanguageHelper(context, prefs)))
        val handler = ExceptionHandler(context, AuthRepository(TokenApi(api, BaseUrlProvider()), prefs), PushTokenRefresher(prefs), BaseUrlProvider(), AppLogger())
        val session = SessionRepository(ApiSessionHolder(api, handler, BaseUrlProvider()), prefs, deviceHash)
        val source = CompositeSource(prefs, CompositeUseCase(session), SourceEight(api, handler, BaseUrlProvider()))

        place(manager, 52.521, 13.41)
        val near = source.saveGeo().toList()
        assertEquals(ApiEvent.Empty, near.first())
        assertEquals(ApiEvent.Success(true), near.last())
        assertTrue(server.state().cashier.lastGeo, server.state().cashier.lastGeo.startsWith("52.52"))

        place(manager, 48.8566, 2.3522)
        assertEquals(ApiEvent.Success(false), source.saveGeo().toList().last())
        assertTrue(server.state().cashier.lastGeo.startsWith("52.52"))
    }
}
