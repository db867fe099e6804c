package app.core

import android.view.View
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorrabex.mobcash.R
import com.lorrabex.office.presentation.CashierProfileFragment
import com.lorrabex.office.presentation.OfficeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The office and the cashier's profile from the app's start: the balance the backend holds on the
 * office's card, its last operations, the buttons its settings allow and the screens they open, a changed balance after pulling to refresh, the cashier and cash desk on the
 * profile and the log-out from it; an error the backend answers shown on the office.
 */
@RunWith(RobolectricTestRunner::class)
class OfficeScreenJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    private val office get() = app.screen as OfficeFragment

    private fun balance() = office.binding.subtitleText.text.toString()

    /** The cashier pulls the list down: SwipeRefreshLayout calls its listener. */
    private fun pullToRefresh() {
        val swipe = office.binding.swipeRefresh
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        swipe.isRefreshing = true
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun balanceRefreshedThenProfileAndLogOut() {
        app.backend.state().cashier.withdraw = false
        app.logIn()
        app.idleUntil { app.shows(R.id.officeFragment) && balance().contains("€") }
        assertEquals("1000000€", balance().filter { it.isDigit() || it == '€' })
        // The last operations, and the buttons the cash desk's settings allow (no payout here).
        app.idleUntil { office.binding.rvTransactions.adapter?.itemCount == app.backend.state().operations.size.coerceAtMost(10) }
        assertEquals(View.VISIBLE, office.binding.btnDeposit.visibility)
        assertEquals(View.GONE, office.binding.btnWithdraw.visibility)

        app.backend.state().cashier.balance = 1234.5
        pullToRefresh()
        app.idleUntil { balance().filter { it.isDigit() } == "123450" && !office.binding.swipeRefresh.isRefreshing }

        // The office's buttons reach their screens: history, deposit (the player search), limit history, EPOS accounts.
        for ((button, destination) in listOf(
            office.binding.actionFirst to R.id.historyFragment, office.binding.btnDeposit to R.id.findUserFragment,
            office.binding.actionSecond to R.id.historyLimitFragment, office.binding.btnDepositEpos to R.id.accountsDialog,
        )) {
            button.performClick()
            app.idleUntil { app.destination == destination }
            Navigation.findNavController(app.activity, R.id.nav_host_fragment).popBackStack()
            app.idleUntil { app.shows(R.id.officeFragment) }
        }

        // Back from a screen it left, the office shows the list it held and asks for none (a reply
        // would replace it within seconds); a pull asks again.
        app.idleUntil { office.transactionAdapter!!.items.none { (it as HistoryItem).id.isEmpty() } }
        val listShown = office.transactionAdapter!!.items
        office.binding.actionFirst.performClick()
        app.idleUntil { app.shows(R.id.historyFragment) }
        Navigation.findNavController(app.activity, R.id.nav_host_fragment).popBackStack()
        app.idleUntil { app.shows(R.id.officeFragment) }
        assertSame(listShown, office.transactionAdapter!!.items)
        assertFalse(runCatching { app.idleUntil(3) { office.transactionAdapter!!.items !== listShown } }.isSuccess)
        pullToRefresh()
        app.idleUntil { office.transactionAdapter!!.items.let { it !== listShown && it.none { row -> (row as HistoryItem).id.isEmpty() } } }

        (app.activity.binding as MainBinding).bottomNavigation.selectedItemId = R.id.cashierProfileFragment
        app.idleUntil { app.shows(R.id.cashierProfileFragment) }
        val profile = app.screen as CashierProfileFragment
        val cashier = app.backend.state().cashier
        assertEquals(cashier.name, profile.binding.tvCashierName.text.toString())
        assertEquals(cashier.cashName, profile.binding.tvCashName.text.toString())
        assertEquals(cashier.location, profile.binding.tvAddress.text.toString())
        // The settings entries show the app's language and its day/night mode.
        assertEquals("English", profile.binding.tvTitle.text.toString())
        app.idleUntil { profile.binding.valueText.text.isNotEmpty() }

        profile.binding.actionFourth.performClick()
        app.idleUntil { app.shows(R.id.startAuthFragment) }
        assertEquals("", CashierPrefs(app.activity, DataStoreEngine()).token)
    }

    @Test
    fun anErrorTheBackendAnswersIsShown() {
        app.logIn()
        app.idleUntil { app.shows(R.id.officeFragment) && balance().contains("€") }
        app.backend.state().unavailable = "Cash desk service under maintenance"
        pullToRefresh()
        app.idleUntil { ShadowToast.getTextOfLatestToast() == "Cash desk service under maintenance" }
        assertEquals("Cash desk service under maintenance", ShadowToast.getTextOfLatestToast())
    }
}
