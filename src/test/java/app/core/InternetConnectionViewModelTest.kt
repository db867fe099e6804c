package app.core

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** The no-internet screen stays while the host has no connection and is left once Wi-Fi is back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InternetConnectionViewModelTest {

    @Test
    fun reportsTheConnectionOnlyOnceItIsBack() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        connectivity.clearAllNetworks()

        val viewModel = InternetConnectionViewModel(app)
        assertFalse(viewModel.checkAuth())
        assertEquals(1, connectivity.networkCallbacks.size)

        val wifi = ShadowNetwork.newInstance(7)
        connectivity.addNetwork(
            wifi,
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        connectivity.setNetworkCapabilities(wifi, capabilities)
        // The host announces the network as the system would.
        connectivity.networkCallbacks.forEach { it.onAvailable(wifi) }

        withTimeout(1_000) { viewModel.restored.first() }
        assertTrue(viewModel.checkAuth())
    }
}
