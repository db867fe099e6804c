package app.core

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import com.lorrabex.login.R as LoginR
import com.lorrabex.mobcash.R
import com.lorrabex.registr.presentation.dialog.ChooseTypeContactDialog
import com.lorrabex.registr.presentation.dialog.CountryDialog
import com.lorrabex.registr.presentation.fragment.RegisterContactDataFragment
import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment
import com.lorrabex.registr.presentation.fragment.RegisterStateFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The registration job from the app's start: "Registration" on the start screen, the personal data
 * with the country from its dialog, the contact data with its type from its dialog, send; the
 * players arrive in the backend with their countries and contact types, the second from an empty
 * draft (Back on the result screen leads to the start screen). On the way: the first step's close
 * button and Back lead to the start screen, an emptied
 * surname and a malformed e-mail show the validators' messages, and going back to the first step
 * and on again keeps what was typed. The contact-type dialog open while the device turns closes, and
 * the type is then picked from the dialog opened again.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterScreenJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    private fun find(root: View, text: String): View? = if (root is TextView && root !is android.widget.EditText && root.text.toString() == text) root
        else (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private val personal get() = (app.screen as RegisterPersonalDataFragment).binding
    private val contact get() = (app.screen as RegisterContactDataFragment).binding

    private fun startRegistration() {
        app.idleUntil { app.shows(R.id.startAuthFragment) }
        app.view<View>(LoginR.id.btn_register).performClick()
        // Typed once the step has restored what was kept (its hints shown), as a person would.
        app.idleUntil { app.shows(R.id.registerPersonalDataFragment) && (app.screen as RegisterPersonalDataFragment).viewModel.viewState.value.labels != null }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun personalData(name: String, surname: String, birthday: String, country: String) {
        personal.firstNameInput.setText(name)
        personal.lastNameInput.setText(surname)
        personal.dateInput.setText(birthday)
        personal.countryContainer.performClick()
        // The country typed in the dialog's search, as the list shows only its first rows.
        app.idleUntil { app.screen is CountryDialog && app.screen?.view != null }
        (app.screen as CountryDialog).binding.editText.setText(country)
        app.idleUntil { (app.screen as? DialogFragment)?.view?.let { find(it, country) } != null }
        find(app.screen!!.requireView(), country)!!.performClick()
        app.idleUntil { app.shows(R.id.registerPersonalDataFragment) && personal.countryText.text == country && personal.submitButton.isEnabled }
    }

    /** On to the contact step, once it has restored what was kept (the country's dialling code shown). */
    private fun next(phoneCode: String) {
        personal.submitButton.performClick()
        app.idleUntil { app.screen is RegisterContactDataFragment && app.screen?.view != null && contact.hintLabel.text.toString() == phoneCode }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks the contact type in its dialog: 0 Telegram, 1 Viber, 2 WhatsApp. */
    private fun contactType(item: Int) {
        contact.contactInput.performClick()
        val types = { app.screen!!.childFragmentManager.fragments.filterIsInstance<ChooseTypeContactDialog>().firstOrNull { it.view != null } }
        app.idleUntil { types() != null }
        listOf(types()!!.binding.firstTypeItem, types()!!.binding.secondTypeItem, types()!!.binding.thirdTypeItem)[item].performClick()
    }

    private fun send() {
        val before = app.backend.state().registrations.size
        contact.btnLogin.performClick()
        app.idleUntil { app.screen is RegisterStateFragment && app.screen?.view != null }
        assertEquals(before + 1, app.backend.state().registrations.size)
    }

    private fun countryId(name: String) = app.backend.state().countries().getAsJsonArray("data")
        .map { it.asJsonObject }.first { it["name"].asString == name }["id"].asInt

    @Test
    fun registersTwoPlayersWithTheValidatorsAndTheStepsKeepingTheirData() {
        // The first step's close button and system Back both lead to the start screen.
        startRegistration()
        personal.closeButton.performClick()
        app.idleUntil { app.shows(R.id.startAuthFragment) }
        startRegistration()
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idleUntil { app.shows(R.id.startAuthFragment) }
        startRegistration()

        // The surname typed and cleared: its message shows and the step can't go on.
        personalData("Anna", "Berg", "01.02.1990", "Germany")
        // The server's countries are kept in the app's database.
        val kept = runBlocking { (app.screen as RegisterPersonalDataFragment).viewModel.registerDataRepository.countriesDao.get() }
        assertEquals(app.backend.state().countries().getAsJsonArray("data").map { it.asJsonObject["name"].asString }.sorted(), kept.map { it.name }.sorted())
        personal.lastNameClear.performClick()
        app.idleUntil { personal.lastNameError.isShown }
        assertEquals(Validators.getValidationMessage(PersonalDataInput.EMPTY_SURNAME), personal.lastNameError.text.toString())
        assertTrue(personal.lastNameError.text.isNotEmpty())
        assertFalse(personal.submitButton.isEnabled)
        personal.lastNameInput.setText("Berg")
        app.idleUntil { personal.submitButton.isEnabled && !personal.lastNameError.isShown }
        next("+49")

        // A malformed e-mail: its message, and nothing is sent.
        contact.etLogin.setText("anna.example.org")
        contact.etPhoneNumber.setText("1701234567")
        contactType(2)
        val registered = app.backend.state().registrations.size
        contact.btnLogin.performClick()
        val model = (app.screen as RegisterContactDataFragment).viewModel
        app.idleUntil { model.state.value.emailError != null }
        assertEquals(app.activity.getString(com.lorrabex.base.R.string.error_email_missing_at), model.state.value.emailError)
        assertTrue(model.state.value.emailError!!.isNotEmpty())
        assertEquals(registered, app.backend.state().registrations.size)
        contact.etLogin.setText("anna@example.org")

        // Back to the first step and on again: both steps show what was typed.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idleUntil { app.shows(R.id.registerPersonalDataFragment) && personal.firstNameInput.text.toString() == "Anna" }
        assertEquals("Berg", personal.lastNameInput.text.toString())
        assertEquals("01.02.1990", personal.dateInput.text.toString())
        assertEquals("Germany", personal.countryText.text.toString())
        app.idleUntil { personal.submitButton.isEnabled }
        next("+49")
        app.idleUntil { contact.etLogin.text.toString() == "anna@example.org" }
        assertEquals("1701234567", contact.etPhoneNumber.text.toString())
        assertEquals("+49", contact.hintLabel.text.toString())
        send()

        // The second player: system Back on the result screen leads to the start screen, not into
        // the sent form; another country, reached on Telegram.
        app.activity.onBackPressedDispatcher.onBackPressed()
        startRegistration()
        // The first player's data went with the registration: both steps start empty, the
        // dialling code is the new country's.
        assertEquals("", personal.firstNameInput.text.toString())
        personalData("Otto", "Kern", "03.04.1985", "Kenya")
        next("+254")
        assertEquals("", contact.etLogin.text.toString())
        assertEquals("", contact.etPhoneNumber.text.toString())
        contact.etLogin.setText("otto@example.org")
        contact.etPhoneNumber.setText("712345678")
        contactType(0)
        app.idleUntil { contact.etContactValue.isShown }
        contact.etContactValue.setText("otto_k")
        send()

        val (anna, otto) = app.backend.state().registrations.values.toList().takeLast(2)
        assertEquals("anna@example.org", anna["email"].asString)
        assertEquals("Berg", anna["lastName"].asString)
        assertEquals(countryId("Germany"), anna["countryId"].asInt)
        assertEquals(ContactType.WHATSAPP.contactBy, anna["contactBy"].asInt)
        assertEquals("1701234567", anna["phoneNumber"].asString)
        assertEquals("otto@example.org", otto["email"].asString)
        assertEquals(countryId("Kenya"), otto["countryId"].asInt)
        assertEquals(ContactType.TELEGRAM.contactBy, otto["contactBy"].asInt)
        assertEquals("otto_k", otto["nickname"].asString)
    }

    @Test
    fun theContactTypeDialogOpenWhileTheDeviceTurnsClosesAndTheTypeIsPickedAgain() {
        startRegistration()
        personalData("Anna", "Berg", "01.02.1990", "Germany")
        next("+49")
        contact.contactInput.performClick()
        val types = { app.screen!!.childFragmentManager.fragments.filterIsInstance<ChooseTypeContactDialog>() }
        app.idleUntil { types().any { it.view != null } }
        // Turning the device recreates the activity with the dialog open: the contact step is shown again, the dialog closed.
        val turned = app.activity
        turned.recreate()
        app.idleUntil { app.activity !== turned && app.screen is RegisterContactDataFragment && app.screen?.view != null && types().isEmpty() }
        contactType(2)
        app.idleUntil { contact.contactInput.text.toString() == app.activity.getString(com.lorrabex.base.R.string.watsapp) }
    }

    @Test
    fun continueTappedTwiceRegistersThePlayerOnce() {
        startRegistration()
        personalData("Anna", "Berg", "01.02.1990", "Germany")
        next("+49")
        contact.etLogin.setText("anna@example.org")
        contact.etPhoneNumber.setText("1701234567")
        contactType(2)
        val model = (app.screen as RegisterContactDataFragment).viewModel
        contact.btnLogin.performClick()
        send()
        // No second Register went out, whose answer would mark the player's e-mail as already used.
        app.idleUntil { model.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } }
        assertEquals("", model.state.value.contact.usedEmail)
    }
}
