package com.lorrabex.login.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.lorrabex.login.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer
import stubs.SupportServer
import java.time.Duration

/**
 * The log-in job from the program's start, against the backend stand-in: the app opens on the start
 * screen, its log-in button leads to the form, the button waits for a login and a password that pass
 * the form's check, a wrong password is refused on the snackbar with the server's text, and the
 * stub's cashier lands on the office.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenJobTest {

    private val backend = BackendServer.start(0)
    private val support = SupportServer.start(0, backend.baseUrl()).also { System.setProperty("mobcash.baseUrl", it.baseUrl()) }

    @After
    fun stop() {
        support.stop()
        backend.stop()
    }

    /** Runs the main looper (network replies arrive from OkHttp's threads) until done says so. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun startScreenLogInRefusedThenLetIn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(activityClass, Intent(launch)).setup().get() as FragmentActivity
        val navigation = (activity.supportFragmentManager.findFragmentById(com.lorrabex.mobcash.R.id.nav_host_fragment) as NavHostFragment).navController
        val root = activity.window.decorView
        fun destination() = navigation.currentDestination?.id

        idleUntil { destination() != null }
        assertEquals(com.lorrabex.mobcash.R.id.startAuthFragment, destination())
        root.findViewById<View>(R.id.btn_login)!!.performClick()
        idleUntil { destination() == com.lorrabex.mobcash.R.id.loginFragment }
        assertEquals(com.lorrabex.mobcash.R.id.loginFragment, destination())

        // Until the login and the password pass the form's check, the button stays off.
        idleUntil { root.findViewById<View>(R.id.et_login) != null && !root.findViewById<View>(R.id.btn_login)!!.isEnabled }
        val login = root.findViewById<View>(R.id.btn_login)!!
        assertFalse(login.isEnabled)
        root.findViewById<EditText>(R.id.et_workplace)!!.setText("4242")
        root.findViewById<EditText>(R.id.et_login)!!.setText("cashier")
        root.findViewById<EditText>(R.id.et_password)!!.setText("wrong1")
        assertTrue(login.isEnabled)

        login.performClick()
        val message = { root.findViewById<TextView>(com.lorrabex.base.R.id.tv_message)?.text?.toString() }
        idleUntil { message() != null }
        assertEquals("Wrong cash number, login or password", message())
        assertEquals(com.lorrabex.mobcash.R.id.loginFragment, destination())

        root.findViewById<EditText>(R.id.et_password)!!.setText("secret1")
        login.performClick()
        idleUntil { destination() == com.lorrabex.mobcash.R.id.officeFragment }
        assertEquals(com.lorrabex.mobcash.R.id.officeFragment, destination())
    }
}
