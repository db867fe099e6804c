/*
 * Runs AppNavigator on a NavController built from the real main_nav graph under Robolectric, with
 * "fragment" and "dialog" navigators that only record entries, so each test checks which
 * destination ids end up on the back stack. The tests cover graph actions that lead to their
 * target screens, clear-stack navigation and the switch to the office, ignoring navigation to the
 * screen already shown, a navigator with no controller, and IntentHandler opening a tapped
 * notification's details only once.
 */
package app.core

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.lorrabex.mobcash.R
import common.openMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's navigator over the real main_nav graph. Fragment and dialog destinations are only
 * recorded (no screens are created), so what is checked is where navigation lands.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppNavigatorTest {

    /** Keeps the back stack of fragment or dialog destinations without showing anything. */
    private class RecordingNavigator(private val kind: String) : Navigator<NavDestination>() {
        /**
         * Returns a plain NavDestination named after this navigator, so the graph can be inflated
         * with fragment and dialog nodes without creating any screen class.
         */
        override fun createDestination() = NavDestination(kind)

        /**
         * Pushing each entry onto the navigator state is what makes it appear in currentBackStack;
         * without this, navigation would land nowhere the assertions can see.
         */
        override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
            entries.forEach { state.push(it) }
        }

        /**
         * Hands the pop to the state, so popBackStack and navigateBack really remove entries from
         * currentBackStack.
         */
        override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
            state.pop(popUpTo, savedState)
        }
    }

    /**
     * Set again in setUp before every test, so each test starts on the graph's start destination
     * with no leftover back stack.
     */
    private lateinit var controller: NavController
    private val navigator = AppNavigator()

    @Before
    fun setUp() {
        controller = NavController(RuntimeEnvironment.getApplication())
        // Both navigators must be registered before setGraph, because setGraph inflates the graph
        // by navigator name and navigates to its start destination.
        controller.navigatorProvider.addNavigator("fragment", RecordingNavigator("fragment"))
        controller.navigatorProvider.addNavigator("dialog", RecordingNavigator("dialog"))
        controller.setGraph(R.navigation.main_nav)
        // Without this assignment the navigator has no controller, which is the detached case
        // checked in the second test.
        navigator.navController = controller
    }

    /**
     * The graph's own entry sits at the bottom of the back stack; it is filtered out so, for
     * example, a stack cleared down to the log-in form reads [loginFragment].
     */
    private fun screens() = controller.currentBackStack.value.map { it.destination.id }.filter { it != R.id.main_nav }

    @Test
    fun startScreenLinksAndLogInLeadToTheirScreens() {
        // Right after setGraph, the graph's start destination is the one shown.
        assertTrue(navigator.isCurrentDestination(R.id.startAuthFragment))
        // The start screen's language label, "create account" and the log-in form's question link
        // are actions of the graph.
        navigator.navigate(R.id.languagesFragment)
        assertTrue(navigator.isCurrentDestination(R.id.LanguageDialog))
        // True because the dialog sits above the start screen, so there is something to pop.
        assertTrue(navigator.popBackStack())
        navigator.navigate(R.id.regisrarionFragment)
        assertTrue(navigator.isCurrentDestination(R.id.registerPersonalDataFragment))
        // Returns to the start screen so the next action is taken from there.
        navigator.navigateBack()
        navigator.navigate(R.id.startSupportFragment)
        assertTrue(navigator.isCurrentDestination(R.id.supportFragment))
        navigator.navigateBack()

        // The log-in button clears the stack, so back from the form leaves the app.
        navigator.navigate(R.id.loginFragment, true)
        assertEquals(listOf(R.id.loginFragment), screens())
        // After a successful log-in the office replaces the form.
        navigator.openMain()
        assertEquals(listOf(R.id.officeFragment), screens())
    }

    @Test
    fun theShownScreenIsNotPushedTwiceAndNoControllerFails() {
        navigator.navigate(R.id.loginFragment)
        // Navigating again to the screen already shown adds no second loginFragment entry.
        navigator.navigate(R.id.loginFragment)
        assertEquals(listOf(R.id.startAuthFragment, R.id.loginFragment), screens())

        val detached = AppNavigator()
        // With no controller, each query answers false instead of throwing.
        assertFalse(detached.isCurrentDestination(R.id.loginFragment))
        assertFalse(detached.popBackStack())
        // Only navigate fails without a controller, and its message is checked exactly.
        val failure = runCatching { detached.navigate(R.id.loginFragment) }.exceptionOrNull()
        assertEquals("Null NavController", failure?.message)
    }

    @Test
    fun aTappedNotificationOpensItsDetailsOnce() {
        val owner = object : ContentMarker {
            override val navigation: NavigationHost = navigator
            // createUnsafe skips the main-thread checks; the owner's lifecycle is set to RESUMED.
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        // The launcher's intent opens nothing.
        IntentHandler(Intent(Intent.ACTION_MAIN), owner, false).run()
        assertTrue(navigator.isCurrentDestination(R.id.startAuthFragment))

        // The notification id travels as an intent extra under this key.
        val tapped = Intent().putExtra("KEY_NOTIFICATION_ID", "n-7")
        IntentHandler(tapped, owner, true).run()
        assertTrue(navigator.isCurrentDestination(R.id.notificationDetailsFragment))
        // The id reaches the details screen as an argument of its back stack entry.
        assertEquals("n-7", controller.currentBackStackEntry?.arguments?.getString("KEY_NOTIFICATION_ID"))
        navigator.navigateBack()
        // Running the same intent a second time leaves the start screen shown, so the details open
        // only once.
        IntentHandler(tapped, owner, true).run()
        assertTrue(navigator.isCurrentDestination(R.id.startAuthFragment))
    }
}
