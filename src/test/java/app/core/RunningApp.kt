package app.core

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.lorrabex.mobcash.R
import com.lorrabex.login.R as LoginR
import com.lorrabex.mobcash.presentation.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer
import stubs.SupportServer
import java.time.Duration

/**
 * The app as the launcher starts it, for the job tests: the backend replacement runs and the
 * address setting points at it, Robolectric has made the manifest's App, and MainActivity is
 * launched; the main looper runs while a test waits for the screen it expects.
 */
class RunningApp {

    val backend: BackendServer = BackendServer.start(0).also { System.setProperty("mobcash.baseUrl", it.baseUrl()) }

    /** The support chat server in front of the backend: the one address setting serves both (README, stubs/). */
    val support: SupportServer = SupportServer.start(0, backend.baseUrl()).also { System.setProperty("mobcash.baseUrl", it.baseUrl()) }

    /**
     * The cashier has let the app use the device's position (the office checks it). As in a new process,
     * FileProvider reads its roots again: its static cache would hold an earlier test's app directories.
     */
    init {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** The activity shown: a new instance once it is recreated (a language or theme switch). */
    val activity: MainActivity get() = controller.get()

    private val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** The id of the navigation destination shown. */
    val destination: Int?
        get() = navHost.navController.currentDestination?.id

    /** The fragment of the shown destination. */
    val screen: Fragment?
        get() = navHost.childFragmentManager.fragments.lastOrNull()

    /** The destination's screen is shown, its view made. */
    fun shows(destinationId: Int): Boolean = destination == destinationId && screen?.view != null &&
        screen?.javaClass?.name == (navHost.navController.currentDestination as? androidx.navigation.fragment.FragmentNavigator.Destination)?.className

    /** Runs the main looper (network replies come in on other threads) until the condition holds. */
    fun idleUntil(seconds: Long = 30, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < until) { "timed out on screen ${screen?.javaClass?.simpleName}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    fun <T : View> view(id: Int): T = screen!!.requireView().findViewById<T>(id)!!

    /** Clicks the shown view whose text is the given one. */
    fun click(text: String) {
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == text && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        checkNotNull(find(screen!!.requireView())) { "no \"$text\" on ${screen?.javaClass?.simpleName}" }.performClick()
    }

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** From the start screen through the login screen, as the cashier of the backend's desk. */
    fun logIn(login: String = "cashier", password: String = "secret1", desk: String = "4242") {
        idleUntil { shows(R.id.startAuthFragment) }
        click("Log in")
        idleUntil { shows(R.id.loginFragment) }
        view<TextInputLayout>(LoginR.id.til_workplace).editText!!.setText(desk)
        view<TextInputLayout>(LoginR.id.til_login).editText!!.setText(login)
        type(LoginR.id.et_password, password)
        idleUntil { view<View>(LoginR.id.btn_login).isEnabled }
        view<View>(LoginR.id.btn_login).performClick()
    }

    fun stop() { if (!activity.isDestroyed) finish(); support.stop(); backend.stop() }

    /** The activity is closed (a restart, or the test's end: AppCompat recreates every live activity on a night-mode change). */
    fun finish() {
        controller.pause().stop().destroy()
    }
}
