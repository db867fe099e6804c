package com.lorrabex.deposite

import android.view.View
import android.widget.TextView
import app.core.MainBinding
import app.core.RunningApp
import com.lorrabex.deposite.presentation.deposit.DepositDialog
import com.lorrabex.deposite.presentation.finduser.FindUserFragment
import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog
import com.lorrabex.deposite.presentation.withdraw.WithdrawCodeDialog
import com.lorrabex.mobcash.R
import com.lorrabex.office.presentation.OfficeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The deposit and the payout jobs from the program's start: log in, the office's deposit (or
 * withdraw) button -> FindUserFragment finds players 100002 and 100001 -> DepositDialog (its own
 * check of an empty sum, then a sum) or WithdrawCodeDialog (a wrong code refused, then the
 * player's code) -> OperationConfirmDialog's OK, seen at the backend and on the office's card.
 * The dialog's OK confirms a deposit or a payout only: no code calls the two-factor
 * (Admin/Auth/Auth), VerifyAgent or cash collection (AdminOperation) requests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DepositScreenJobTest {

    private val app = RunningApp()
    private val state = app.backend.state()

    @After
    fun stop() = app.stop()

    private val office get() = (app.screen as OfficeFragment).binding

    /** The digits of the office card's balance line (10 000.00 -> 1000000). */
    private fun officeBalance() = office.subtitleText.text.filter { it.isDigit() }.toString()

    /** The activity's toolbar title, which FindUserCoroutine sets for the screen's operation. */
    private fun toolbarTitle() = (app.activity.getHostBinding() as MainBinding).toolbarLayout.titleText.text.toString()

    private fun find(id: String, title: String = "Deposit") {
        app.idleUntil { app.shows(R.id.findUserFragment) && toolbarTitle() == title }
        val find = app.screen as FindUserFragment
        find.binding.etId.setText(id)
        find.binding.btnSearch.performClick()
    }

    private fun findPlayer(title: String, button: (OfficeFragment) -> View) {
        app.logIn()
        app.idleUntil { app.shows(R.id.officeFragment) }
        button(app.screen as OfficeFragment).performClick()
        find("100001", title)
    }

    private fun depositDialog(): DepositDialog {
        app.idleUntil { app.screen is DepositDialog && app.screen!!.view != null }
        return app.screen as DepositDialog
    }

    @Test
    fun findTwoPlayersDepositToOneAndSeeTheOffice() {
        app.logIn()
        // The card's figure (the store's balance may be another test's: the store outlives a test).
        app.idleUntil { app.shows(R.id.officeFragment) && officeBalance().isNotEmpty() }
        office.btnDeposit.performClick()

        // The second player first: found, shown, left.
        find("100002")
        var deposit = depositDialog()
        assertEquals("ID 100002", deposit.binding.userInfo.tvId.text.toString())
        assertEquals(state.players[100002L]!!.name, deposit.binding.tvName.text.toString())
        deposit.binding.btnCancel.performClick()

        find("100001")
        deposit = depositDialog()
        assertEquals("ID 100001", deposit.binding.userInfo.tvId.text.toString())
        assertEquals(state.players[100001L]!!.name, deposit.binding.tvName.text.toString())
        val firstBefore = state.players[100001L]!!.balance
        val secondBefore = state.players[100002L]!!.balance
        val cashBefore = state.cashier.balance

        // No sum: the dialog's own check, nothing sent.
        deposit.binding.btnConfirm.performClick()
        app.idleUntil { deposit.binding.textException.isShown }
        assertEquals("Enter the amount", deposit.binding.textException.text.toString())
        assertTrue(app.screen is DepositDialog)

        deposit.binding.etSum.setText("25")
        deposit.binding.btnConfirm.performClick()
        app.idleUntil { app.screen is OperationConfirmDialog && app.screen!!.view != null }
        (app.screen as OperationConfirmDialog).binding.btnOk.performClick()
        app.idleUntil { state.players[100001L]!!.balance == firstBefore + 25 }
        assertEquals(cashBefore - 25, state.cashier.balance, 0.001)
        assertEquals(secondBefore, state.players[100002L]!!.balance, 0.001)

        // Back at the office, its figure is the backend's new balance.
        app.idleUntil { app.shows(R.id.officeFragment) && officeBalance() == "997500" }
    }

    @Test
    fun payOutByCodeAfterAWrongOne() {
        findPlayer("Withdraw") { it.binding.btnWithdraw }
        app.idleUntil { app.screen is WithdrawCodeDialog && app.screen!!.view != null }
        val dialog = app.screen as WithdrawCodeDialog

        // A code the backend does not know is refused under the field.
        dialog.binding.codeInput.setText("ZZ9999")
        dialog.binding.sendButton.performClick()
        app.idleUntil { dialog.binding.errorText.isShown }
        assertEquals("Wrong code", (dialog.binding.errorText as TextView).text.toString())

        val cashBefore = state.cashier.balance
        dialog.binding.codeInput.setText("WD1001")
        dialog.binding.sendButton.performClick()
        app.idleUntil { app.screen is OperationConfirmDialog && app.screen!!.view != null }
        assertFalse(state.withdrawals["WD1001"]!!.paid)
        (app.screen as OperationConfirmDialog).binding.btnOk.performClick()
        app.idleUntil { state.withdrawals["WD1001"]!!.paid }
        assertEquals(cashBefore + 100, state.cashier.balance, 0.001)
        app.idleUntil { app.shows(R.id.officeFragment) && officeBalance() == "1010000" }
    }
}
