package app.core

import android.location.Location
import android.location.LocationManager
import com.lorrabex.mobcash.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The location job from the app's start: the device stands by the cash desk, the cashier logs in
 * and the office saves the position (the backend has it); then the device is far away, the cashier
 * goes to the history and back to the office and the blocked-location screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class LocationScreenJobTest {

    private val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)!!

    private fun place(latitude: Double, longitude: Double) =
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })

    init {
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        place(52.521, 13.41)
    }

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun theOfficeSavesANearPositionAndBlocksAFarOne() {
        app.logIn()
        app.idleUntil { app.shows(R.id.officeFragment) }
        app.idleUntil { app.backend.state().cashier.lastGeo?.startsWith("52.52") == true }

        place(48.8566, 2.3522)
        app.activity.navigation.navigate(R.id.historyFragment)
        app.idleUntil { app.shows(R.id.historyFragment) }
        app.activity.navigation.popBackStack()
        app.idleUntil { app.shows(R.id.blockedLocationCoordianteFragment) }
        assertTrue(app.backend.state().cashier.lastGeo.startsWith("52.52"))
    }
}
