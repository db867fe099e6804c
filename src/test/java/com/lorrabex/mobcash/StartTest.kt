/*
 * Launches MainActivity under Robolectric against a local BackendServer, then checks the
 * application object, the activity's navigator, and the navigation host's first destination and
 * shown fragment.
 */
package com.lorrabex.mobcash

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.lorrabex.login.presentation.StartAuthFragment
import com.lorrabex.mobcash.domain.App
import com.lorrabex.mobcash.presentation.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer

/** The program's start: the App of the manifest, MainActivity injected, the graph's start screen shown. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * The property is set when the test instance is created, ahead of the activity built in the
     * test; port 0 takes any free port.
     */
    private val backend = BackendServer.start(0).also { System.setProperty("mobcash.baseUrl", it.baseUrl()) }

    @After
    fun stop() = backend.stop()

    @Test
    fun mainActivityShowsTheStartScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work that setup() left queued on the main looper, such as pending fragment
        // transactions, before the checks read the host.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertTrue(activity.navigation is app.core.AppNavigator)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.startAuthFragment, host.navController.currentDestination?.id)
        // The primary navigation fragment is the one shown for the current destination, so this
        // checks the screen itself and not only the graph's id.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is StartAuthFragment)
    }
}
