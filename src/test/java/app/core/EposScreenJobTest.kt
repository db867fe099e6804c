package app.core

import android.net.Uri
import android.widget.RadioButton
import android.widget.TextView
import com.lorrabex.depositepos.presentation.ui.CashPayWebFragment
import com.lorrabex.depositepos.presentation.ui.dialog.AccountsEposDialog
import com.lorrabex.mobcash.R
import com.lorrabex.office.presentation.OfficeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The EPOS job from the program's start: log in, the office's EPOS button opens the accounts
 * dialog with the backend's accounts; an account the backend no longer links is refused (the
 * dialog closes, the office stays), the linked one opens the CashPay page for the session, and
 * the backend issues the payment token; a payment token the backend refuses is reported on the page.
 */
@RunWith(RobolectricTestRunner::class)
class EposScreenJobTest {

    private val app = RunningApp()
    private val state = app.backend.state()

    @After
    fun stop() = app.stop()

    private fun pick(account: Long, beforeConfirm: () -> Unit = {}) {
        app.idleUntil { app.shows(R.id.officeFragment) }
        (app.screen as OfficeFragment).binding.btnDepositEpos.performClick()
        app.idleUntil { (app.screen as? AccountsEposDialog)?.view != null }
        val dialog = app.screen as AccountsEposDialog
        val group = dialog.binding.accountsGroup
        app.idleUntil { group.childCount == 2 }
        val buttons = (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
        assertEquals(listOf("100001", "100002"), buttons.map { it.text.toString() })
        buttons.first { it.text == account.toString() }.performClick()
        beforeConfirm()
        dialog.binding.confirmButton.performClick()
    }

    @Test
    fun accountsARefusedOneAndThePaymentPage() {
        app.logIn()
        // The backend unlinks 100002 while the dialog shows it: refused, back at the office.
        pick(100002) { state.cashier.eposAccounts.remove(100002L) }
        app.idleUntil { app.screen !is AccountsEposDialog }
        app.idleUntil { app.shows(R.id.officeFragment) }
        state.cashier.eposAccounts.add(100002L)

        pick(100001)
        app.idleUntil { app.shows(R.id.cashPayWebFragment) && state.cashier.webPayToken != null }
        val page = (app.screen as CashPayWebFragment).binding.webView
        val url = Uri.parse(shadowOf(page).lastLoadedUrl)
        assertEquals("/paysystems/deposit/", url.path)
        // The page carries the session the backend issued at the log-in, for this cashier.
        val prefs = CashierPrefs(app.activity, DataStoreEngine())
        assertEquals(prefs.token, url.getQueryParameter("h_token"))
        assertEquals(state.cashier.userId, url.getQueryParameter("ref_id"))
        // The payment token the backend issued is the one the app keeps.
        app.idleUntil { prefs.tokenWebPay == state.cashier.webPayToken }
        // The backend serves the page for the session the URL carries.
        val served = java.net.URL(url.toString()).openStream().use { it.readBytes().decodeToString() }
        assertTrue(served, served.contains("Prepaid deposit"))
    }

    @Test
    fun aRefusedPaymentTokenIsReported() {
        app.logIn()
        // The desk has nothing left to prepay: the backend refuses the payment token.
        state.cashier.balance = 0.0
        pick(100001)
        app.idleUntil { app.shows(R.id.cashPayWebFragment) }
        val message = { app.activity.window.decorView.findViewById<TextView>(com.lorrabex.base.R.id.tv_message)?.text?.toString() }
        app.idleUntil { message() != null }
        assertEquals("The payment page could not be opened", message())
        assertNull(state.cashier.webPayToken)
    }
}
