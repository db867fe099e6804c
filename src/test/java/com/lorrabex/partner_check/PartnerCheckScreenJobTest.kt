package com.lorrabex.partner_check

import app.core.RunningApp
import com.lorrabex.deposite.presentation.finduser.FindUserFragment
import com.lorrabex.mobcash.R
import com.lorrabex.office.presentation.CashierProfileFragment
import com.lorrabex.partner_check.presentation.PartnerCheckFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The partner check from the program's start: log in, open the profile, its partner-check row ->
 * FindUserFragment finds the id -> PartnerCheckFragment shows the backend's answer; a partner
 * (500100), a player who is not one (100001), and an empty field refused by the search.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerCheckScreenJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    private fun search(id: String): FindUserFragment {
        app.activity.navigation.navigate(R.id.cashierProfileFragment)
        app.idleUntil { app.shows(R.id.cashierProfileFragment) }
        (app.screen as CashierProfileFragment).binding.actionThird.performClick()
        app.idleUntil { app.shows(R.id.findUserFragment) }
        val find = app.screen as FindUserFragment
        find.binding.etId.setText(id)
        find.binding.btnSearch.performClick()
        return find
    }

    /** The field holds the layout's own text until the answer comes: waits for the expected one. */
    private fun answer(id: String, expected: String): String {
        search(id)
        app.idleUntil { app.shows(R.id.partnerCheckFragment) }
        val text = { (app.screen as PartnerCheckFragment).binding.tvErrorMessage.text.toString() }
        runCatching { app.idleUntil(30) { text() == expected } }
        return text()
    }

    @Test
    fun aPartnerAPlayerAndAnEmptyField() {
        app.logIn()
        app.idleUntil { app.shows(R.id.officeFragment) }
        assertEquals("User 500100 is an official partner", answer("500100", "User 500100 is an official partner"))
        assertEquals("User 100001 is not a partner", answer("100001", "User 100001 is not a partner"))

        val find = search("")
        app.idleUntil { find.binding.textSearchException.isShown }
        assertEquals(app.activity.getString(com.lorrabex.base.R.string.id_empty_error), find.binding.textSearchException.text.toString())
    }
}
