package com.lorrabex.deposite

import android.view.View
import android.widget.TextView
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The deposit and the payout jobs from the program's start: log in, the office's deposit (or
 * withdraw) button -> FindUserFragment finds player 100001 -> DepositDialog with a sum (or
 * WithdrawCodeDialog with the player's code) -> OperationConfirmDialog's OK, seen at the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DepositScreenJobTest {

    private val app = RunningApp()
    private val state = app.backend.state()

    @After
    fun stop() = app.stop()

    private fun findPlayer(button: (OfficeFragment) -> View) {
        app.logIn()
        app.idleUntil { app.shows(R.id.officeFragment) }
        button(app.screen as OfficeFragment).performClick()
        app.idleUntil { app.shows(R.id.findUserFragment) }
        val find = app.screen as FindUserFragment
        find.binding.etId.setText("100001")
        find.binding.btnSearch.performClick()
    }

    @Test
    fun findPlayerDepositAndConfirm() {
        findPlayer { it.binding.btnDeposit }
        app.idleUntil { app.screen is DepositDialog && app.screen!!.view != null }
        val deposit = app.screen as DepositDialog
        assertEquals("ID 100001", deposit.binding.userInfo.tvId.text.toString())
        val playerBefore = state.players[100001L]!!.balance
        val cashBefore = state.cashier.balance
        deposit.binding.etSum.setText("25")
        deposit.binding.btnConfirm.performClick()

        app.idleUntil { app.screen is OperationConfirmDialog && app.screen!!.view != null }
        (app.screen as OperationConfirmDialog).binding.btnOk.performClick()
        app.idleUntil { state.players[100001L]!!.balance == playerBefore + 25 }
        assertEquals(cashBefore - 25, state.cashier.balance, 0.001)
    }

    @Test
    fun payOutByCodeAfterAWrongOne() {
        findPlayer { it.binding.btnWithdraw }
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
    }
}
