package app.core

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lorrabex.login.R as LoginR
import com.lorrabex.mobcash.R
import com.lorrabex.registr.R as RegR
import com.lorrabex.registr.presentation.dialog.ChooseTypeContactDialog
import com.lorrabex.registr.presentation.fragment.RegisterContactDataFragment
import com.lorrabex.registr.presentation.fragment.RegisterStateFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The registration job from the app's start: "Registration" on the start screen, the personal data
 * with the country from its dialog, the contact data with its type from its dialog, send; the
 * player arrives in the backend and the result screen is shown.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterScreenJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    private fun find(root: View, text: String): View? = if (root is TextView && root.text.toString() == text) root
        else (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    @Test
    fun registersAPlayerFromTheStartScreen() {
        app.idleUntil { app.shows(R.id.startAuthFragment) }
        app.view<View>(LoginR.id.btn_register).performClick()
        app.idleUntil { app.shows(R.id.registerPersonalDataFragment) }
        app.type(RegR.id.et_name, "Anna")
        app.type(RegR.id.et_surname, "Berg")
        app.type(RegR.id.et_date, "01.02.1990")
        app.view<View>(RegR.id.btn_country).performClick()
        app.idleUntil { (app.screen as? DialogFragment)?.view?.let { find(it, "Germany") } != null }
        find(app.screen!!.requireView(), "Germany")!!.performClick()
        app.idleUntil { app.shows(R.id.registerPersonalDataFragment) && app.view<View>(RegR.id.btn_next).isEnabled }
        app.view<View>(RegR.id.btn_next).performClick()

        app.idleUntil { app.screen is RegisterContactDataFragment && app.screen?.view != null }
        app.type(RegR.id.et_login, "anna@example.org")
        app.type(RegR.id.et_phone_number, "1701234567")
        app.view<View>(RegR.id.et_choose_contact).performClick()
        val types = { app.screen!!.childFragmentManager.fragments.filterIsInstance<ChooseTypeContactDialog>().firstOrNull { it.view != null } }
        app.idleUntil { types() != null }
        types()!!.requireView().findViewById<View>(RegR.id.line_num_phone)!!.performClick()
        app.view<View>(RegR.id.btn_login).performClick()

        app.idleUntil { app.screen is RegisterStateFragment && app.screen?.view != null }
        val player = app.backend.state().registrations.values.last()
        assertEquals("anna@example.org", player["email"].asString)
        assertEquals("Berg", player["lastName"].asString)
        val germany = app.backend.state().countries().getAsJsonArray("data").map { it.asJsonObject }.first { it["name"].asString == "Germany" }
        assertEquals(germany["id"].asInt, player["countryId"].asInt)
    }
}
