/*
 * Checks the field validators behind both registration steps: personal-data fields map to
 * PersonalDataInput codes, and the contact step maps each failing e-mail, phone or Telegram check
 * to a string resource.
 */
package app.core

import com.lorrabex.base.R
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The checks the two registration steps rest on: empty and malformed names, dates, e-mails. */
class RegisterValidationTest {

    /**
     * The invalid code comes before the empty code, so a blank value yields the second argument.
     */
    private fun name(value: String) =
        Validators.validateKotlinField(value, PersonalDataInput.INVALIDATE_SURNAME, PersonalDataInput.EMPTY_SURNAME)

    @Test
    fun personalDataFieldsRefuseEmptyAndMalformedValues() {
        assertEquals(PersonalDataInput.EMPTY_SURNAME, name("   "))
        assertEquals(PersonalDataInput.INVALIDATE_SURNAME, name("Sm1th"))
        // Umlauts and a hyphen still count as a valid surname, while a digit does not.
        assertEquals(PersonalDataInput.OK, name("Müller-Lüdenscheidt"))

        // The current date is fixed so the cutoff is reproducible: 09.01.2008 passes and
        // 11.01.2008 fails.
        val now = Calendar.getInstance().apply { set(2026, Calendar.JANUARY, 10) }
        assertEquals(PersonalDataInput.OK, Validators.validateDate("09.01.2008", now))
        assertEquals(PersonalDataInput.INVALIDATE_DATE, Validators.validateDate("11.01.2008", now))
        // The 31st of February is refused as a date that does not exist.
        assertEquals(PersonalDataInput.INVALIDATE_DATE, Validators.validateDate("31.02.1990", now))
        assertEquals(PersonalDataInput.EMPTY_DATE, Validators.validateDate("", now))

        // The promo code is optional, but a typed one has 6 to 10 letters or digits.
        val promo = { v: String -> Validators.validateKotlinField(v, PersonalDataInput.INVALIDATE_PROMO, PersonalDataInput.OK) }
        // The "empty" code passed for the promo code is OK, so leaving it blank is accepted.
        assertEquals(PersonalDataInput.OK, promo(""))
        assertEquals(PersonalDataInput.INVALIDATE_PROMO, promo("AB1"))
        assertEquals(PersonalDataInput.OK, promo("WELCOME10"))
    }

    /**
     * All three check flags are forced on, so every contact field is validated whatever the
     * contact type.
     */
    private fun checked(contact: ContactDataState) = ContactValidator.validateContact(
        contact.copy(checkEmail = true, checkPhone = true, checkTelegram = true), ContactPatterns
    )

    @Test
    fun contactStepReportsTheFailingCheck() {
        val phone = ContactDataState(contactType = ContactType.WHATSAPP, phoneCode = "+49", phone = "1701234567", email = "ann@example.org")
        assertNull(checked(phone).emailError)
        assertNull(checked(phone).phoneError)

        assertEquals(R.string.error_email_missing_at, checked(phone.copy(email = "ann.example.org")).emailError)
        assertEquals(R.string.error_email_invalid, checked(phone.copy(email = "ann@example")).emailError)
        assertEquals(R.string.error_required, checked(phone.copy(email = "")).emailError)
        // An e-mail equal to usedEmail is reported as already in use.
        assertEquals(R.string.mail_use, checked(phone.copy(usedEmail = "ann@example.org")).emailError)
        assertEquals(R.string.error_phone_too_short, checked(phone.copy(phone = "12")).phoneError)

        val telegram = ContactDataState(contactType = ContactType.TELEGRAM, telegram = "ann_k", email = "ann@example.org")
        assertNull(checked(telegram).telegramError)
        assertEquals(R.string.error_tg_invalid_chars, checked(telegram.copy(telegram = "ann k!")).telegramError)
        // With three characters "ann" is too short, while the five-character "ann_k" passes.
        assertEquals(R.string.error_tg_too_short, checked(telegram.copy(telegram = "ann")).telegramError)
    }
}
