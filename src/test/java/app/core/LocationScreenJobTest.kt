package app.core

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import com.lorrabex.location.presentation.LocationPermissionFragment
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.lorrabex.login.R as LoginR
import com.lorrabex.mobcash.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The location job from the app's start: the cashier first refuses the location permission (the
 * permission screen, which asks again and offers the app's settings), then grants it by the cash
 * desk; the office saves the position (the backend has it); then the device is far away, the
 * cashier goes to the history and back to the office and the blocked-location screen opens.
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

    /** The system's permission prompt the app raised, answered as the cashier does and delivered as the system does. */
    private var answered: Any? = null

    private fun answerPrompt(granted: Boolean) {
        app.idleUntil { shadowOf(app.activity).lastRequestedPermission.let { it != null && it !== answered } }
        val request = shadowOf(app.activity).lastRequestedPermission
        answered = request
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions.single())
        val application = shadowOf(app.activity.application)
        if (granted) application.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        else application.denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }.set(app.activity, false)
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
    }

    @Test
    fun refusedThenGrantedNearThenFar() {
        // The cashier has not let the app use the position: the log-in screen asks, the cashier refuses.
        shadowOf(app.activity.application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.idleUntil { app.shows(R.id.startAuthFragment) }
        app.click("Log in")
        app.idleUntil { app.shows(R.id.loginFragment) }
        answerPrompt(granted = false)
        app.idleUntil { app.shows(R.id.blockedLocationPermissionFragment) }

        // The permission screen asks at once; refused again, it stays, offering the settings and another prompt.
        answerPrompt(granted = false)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(app.shows(R.id.blockedLocationPermissionFragment))
        val binding = (app.screen as LocationPermissionFragment).binding as FragmentLocationBlockedBinding
        binding.settingsButton.performClick()
        val settings = shadowOf(app.activity.application).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.activity.packageName, settings.dataString)
        binding.requestButton.performClick()
        answerPrompt(granted = true)
        app.idleUntil { app.shows(R.id.loginFragment) }

        // Granted by the cash desk: the office saves the position, the backend keeps it.
        assertNull(app.backend.state().cashier.lastGeo)
        app.view<TextInputLayout>(LoginR.id.til_workplace).editText!!.setText("4242")
        app.view<TextInputLayout>(LoginR.id.til_login).editText!!.setText("cashier")
        app.type(LoginR.id.et_password, "secret1")
        app.idleUntil { app.view<View>(LoginR.id.btn_login).isEnabled }
        app.view<View>(LoginR.id.btn_login).performClick()
        app.idleUntil { app.shows(R.id.officeFragment) }
        app.idleUntil { app.backend.state().cashier.lastGeo?.startsWith("52.52") == true }

        // Far from the desk: the backend refuses the position and the blocked-location screen opens.
        place(48.8566, 2.3522)
        app.activity.navigation.navigate(R.id.historyFragment)
        app.idleUntil { app.shows(R.id.historyFragment) }
        app.activity.navigation.popBackStack()
        app.idleUntil { app.shows(R.id.blockedLocationCoordianteFragment) }
        assertTrue(app.backend.state().cashier.lastGeo.startsWith("52.52"))
    }
}
