package com.lorrabex.deposite

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.core.AppNavigator
import app.core.CashierPrefs
import app.core.DepositType
import com.lorrabex.deposite.presentation.deposit.DepositDialog
import com.lorrabex.deposite.presentation.finduser.FindUserFragment
import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog
import com.lorrabex.mobcash.R
import com.lorrabex.mobcash.presentation.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.BackendServer
import java.time.Duration

/**
 * The deposit job from the program's start: App and MainActivity as the manifest names them, a
 * cashier session in the app's own prefs, then the office's deposit action (AppNavigator.showFindUser)
 * -> FindUserFragment finds player 100001 -> DepositDialog with a sum -> OperationConfirmDialog's OK
 * deposits it at the stub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DepositScreenJobTest {

    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendServer.start(0)
            System.setProperty("mobcash.baseUrl", backend.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    private fun idleUntil(what: () -> Any?, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("timed out: ${what()}", done())
    }

    /** The app's singleton CashierPrefs, as the DI hands it out. */
    private fun appPrefs(): CashierPrefs {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
        val provider = component.javaClass.getMethod("getDataPrefProvider", component.javaClass).invoke(null, component)
        return provider.javaClass.getMethod("get").invoke(provider) as CashierPrefs
    }

    @Test
    fun findPlayerDepositAndConfirm() {
        val state = backend.state()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The session is given once the start screen is up, so the office is not opened first.
        val prefs = appPrefs()
        prefs.setToken(state.login(4242, "cashier", "secret1").getAsJsonObject("Value").get("Token").asString)
        prefs.setCashId(4242L)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val shown = { host.childFragmentManager.fragments.lastOrNull() }
        val destination = { host.navController.currentDestination?.id }
        fun <T : Fragment> top(type: Class<T>, name: String): T {
            idleUntil({ "$name? ${shown()} at ${destination()}" }) { type.isInstance(shown()) && shown()!!.view != null }
            return type.cast(shown())!!
        }

        (activity.navigation as AppNavigator).showFindUser(DepositType.DEPOSIT)
        val find = top(FindUserFragment::class.java, "FindUserFragment")
        find.binding.etId.setText("100001")
        find.binding.btnSearch.performClick()

        val deposit = top(DepositDialog::class.java, "DepositDialog")
        assertEquals("ID 100001", deposit.binding.userInfo.tvId.text.toString())
        val playerBefore = state.players[100001L]!!.balance
        val cashBefore = state.cashier.balance
        deposit.binding.etSum.setText("25")
        deposit.binding.btnConfirm.performClick()

        val confirm = top(OperationConfirmDialog::class.java, "OperationConfirmDialog")
        confirm.binding.btnOk.performClick()
        idleUntil({ "balance ${state.players[100001L]!!.balance} at ${destination()}" }) { state.players[100001L]!!.balance == playerBefore + 25 }
        assertEquals(playerBefore + 25, state.players[100001L]!!.balance, 0.001)
        assertEquals(cashBefore - 25, state.cashier.balance, 0.001)
    }
}
