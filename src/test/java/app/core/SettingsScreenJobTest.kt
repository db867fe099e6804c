package app.core

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorrabex.mobcash.R
import com.lorrabex.settings.R as SettingsR
import com.lorrabex.settings.presentation.fragment.BlockedDeviceFragment
import com.lorrabex.settings.presentation.fragment.InternetConnectionFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The blocked-device and no-internet screens through the running app: the backend blocks this
 * device, its first log-in leads to the blocked screen with the device's code, its check stays there
 * until the device is unblocked; the host loses its connection, the no-internet screen shows until it is back.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenJobTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = CashierPrefs(context, DataStoreEngine())
    private val app = RunningApp()

    @After
    fun stop() {
        app.finish()
        app.stop()
    }

    private fun shown(view: View, text: String): Boolean = (view is TextView && view.text.toString() == text) ||
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { shown(group.getChildAt(it), text) } } == true

    @Test
    fun aBlockedDeviceIsRefusedAtItsFirstLogInAndWaitsUntilTheBackendLetsItIn() {
        // The device as the app names it to the backend at the log-in: its hash is keyed with the
        // cash desk the log-in stores (none is stored before this first log-in).
        prefs.setCashId(app.backend.state().cashier.cashId.toLong())
        val hash = runBlocking { DeviceHashProvider(context, prefs).refreshDeviceHash() }
        prefs.setCashId(null)
        app.backend.state().blockedDevices += hash

        app.logIn()
        app.idleUntil { app.shows(R.id.blockedDeviceFragment) }
        assertEquals(2, prefs.stateFingerPrintCode)
        // The code to give the manager: the end of the device's hash.
        app.idleUntil { app.view<TextView>(SettingsR.id.text_code).text.toString() == hash.takeLast(4) }

        // Checked again while still blocked: the backend's answer shows, the screen stays.
        app.view<View>(SettingsR.id.btnCheck).performClick()
        app.idleUntil { shown(app.activity.window.decorView, "This device is blocked") }
        assertTrue(app.shows(R.id.blockedDeviceFragment))
        assertTrue(app.screen is BlockedDeviceFragment)

        app.backend.state().blockedDevices.clear()
        app.view<View>(SettingsR.id.btnCheck).performClick()
        app.idleUntil { app.shows(R.id.officeFragment) }
        assertEquals(1, prefs.stateFingerPrintCode)
    }

    @Test
    fun theNoInternetScreenShowsWhileTheConnectionIsDown() {
        app.logIn()
        app.idleUntil { app.shows(R.id.officeFragment) }
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))

        // The host loses every network and tells the listeners, as the system would.
        val lost = context.getSystemService(ConnectivityManager::class.java)!!.allNetworks.toList()
        connectivity.clearAllNetworks()
        connectivity.networkCallbacks.toList().forEach { callback -> lost.forEach { callback.onLost(it) } }
        app.idleUntil { app.shows(R.id.internetConnectionFragment) }
        assertTrue(app.screen is InternetConnectionFragment)

        // Checking again while offline keeps the screen.
        app.view<View>(SettingsR.id.btnCheck).performClick()
        assertTrue(app.shows(R.id.internetConnectionFragment))

        // Wi-Fi with internet is back.
        val wifi = ShadowNetwork.newInstance(7)
        connectivity.addNetwork(
            wifi,
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        connectivity.setNetworkCapabilities(wifi, capabilities)
        connectivity.networkCallbacks.toList().forEach { it.onAvailable(wifi) }
        app.idleUntil { app.shows(R.id.officeFragment) }
    }
}
