package com.lorrabex.location.presentation

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.core.AppNavigator
import app.core.ConfigRepository
import app.core.FragmentLocationBlockedBinding
import app.core.LocationPermissionRequester
import com.lorrabex.mobcash.R
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The location permission screen as the cashier meets it: the system prompt comes up at once; a
 * refusal keeps the screen, whose buttons ask again or open the app's settings; a grant returns to
 * the previous screen (the office).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationPermissionFragmentTest {

    /** Host activity standing in for MainActivity: it builds the fragment component as the DI files do. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        val navigator = AppNavigator()

        private val component = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder(): FragmentComponentBuilder = Builder(this@Host)
        }

        override fun generatedComponent(): Any = component

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_MobCash)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
    }

    class Builder(private val host: Host) : FragmentComponentBuilder {
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
        override fun build(): FragmentComponent = Component(host)
    }

    /** What FragmentCImpl.injectLocationPermissionFragment assigns. */
    class Component(private val host: Host) : FragmentComponent {
        fun injectLocationPermissionFragment(fragment: LocationPermissionFragment) {
            fragment.permissionRequester = LocationPermissionRequester()
            fragment.navigation = host.navigator
            fragment.permission = ConfigRepository(host.applicationContext)
        }
    }

    /** Destinations that are only recorded, enough for the back stack the screen pops. */
    @Navigator.Name("screens")
    class Screens : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private fun openFromOffice(): Pair<Host, LocationPermissionFragment> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val controller = NavHostController(host)
        val screens = Screens()
        controller.navigatorProvider.addNavigator("screens", screens)
        controller.graph = NavGraph(controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(NavDestination(screens).apply { id = R.id.officeFragment })
            addDestination(NavDestination(screens).apply { id = R.id.blockedLocationPermissionFragment })
            setStartDestination(R.id.officeFragment)
        }
        host.navigator.navController = controller
        host.navigator.navigateTo(R.id.blockedLocationPermissionFragment, false, null)
        val fragment = LocationPermissionFragment()
        host.supportFragmentManager.beginTransaction().add(CONTAINER, fragment).commitNow()
        return host to fragment
    }

    private fun answerPrompt(host: Host, granted: Boolean) {
        val request = shadowOf(host).lastRequestedPermission
        assertNotNull("the location prompt is shown", request)
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions.single())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        if (granted) app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        else app.denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // As the system delivers the answer: the request is over, then the activity gets the result.
        Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }.set(host, false)
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun refusedStaysAndOffersPromptAndSettings_grantedGoesBack() {
        val (host, fragment) = openFromOffice()
        val current = { host.navigator.navController.currentDestination?.id }

        answerPrompt(host, granted = false)
        assertEquals(R.id.blockedLocationPermissionFragment, current())

        val binding = fragment.binding as FragmentLocationBlockedBinding
        binding.settingsButton.performClick()
        val settings = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + host.packageName, settings.dataString)

        val refused = shadowOf(host).lastRequestedPermission
        binding.requestButton.performClick()
        assert(shadowOf(host).lastRequestedPermission !== refused) { "the button asks again" }
        answerPrompt(host, granted = true)
        assertEquals(R.id.officeFragment, current())
    }

    companion object {
        const val CONTAINER = 0x7f0b0001
    }
}
