package app.core

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Rules of the personal-data step. Each check returns [PersonalDataInput.OK] or the failure of
 * the field; the messages are the translations PersonalDataValidator loads into [messages].
 */
object Validators {

    /** Letters of any script, single spaces, hyphens and apostrophes between them. */
    private val NAME = Regex("^\\p{L}+(?:[ '\\-]\\p{L}+)*$")

    /** Letters and digits, 6 to 10 of them. */
    private val PROMO = Regex("^[A-Za-z0-9]{6,10}$")

    const val DATE_PATTERN = "dd.MM.yyyy"

    /** Youngest age a player may register at. */
    const val MIN_AGE = 18

    /** Translated message of each failure, filled by PersonalDataValidator. */
    val messages: MutableMap<PersonalDataInput, String> = HashMap()

    /**
     * Checks [value] with the rule that [invalid] names; [empty] is returned for blank text. With
     * [empty] = OK the field is optional (the promo code).
     */
    fun validateKotlinField(
        value: String,
        invalid: PersonalDataInput,
        empty: PersonalDataInput
    ): PersonalDataInput {
        val text = value.trim()
        if (text.isEmpty()) return empty
        val ok = when (invalid) {
            PersonalDataInput.INVALIDATE_NAME,
            PersonalDataInput.INVALIDATE_SURNAME -> text.length in 2..100 && NAME.matches(text)
            PersonalDataInput.INVALIDATE_DATE -> validateDate(text) == PersonalDataInput.OK
            PersonalDataInput.INVALIDATE_PROMO -> PROMO.matches(text)
            else -> true
        }
        return if (ok) PersonalDataInput.OK else invalid
    }

    /** A birth date as dd.MM.yyyy, in the past, of a player at least [MIN_AGE] years old. */
    fun validateDate(value: String, now: Calendar = Calendar.getInstance()): PersonalDataInput {
        val text = value.trim()
        if (text.isEmpty()) return PersonalDataInput.EMPTY_DATE
        val format = SimpleDateFormat(DATE_PATTERN, Locale.US).apply { isLenient = false }
        val date = try {
            if (text.length != DATE_PATTERN.length) return PersonalDataInput.INVALIDATE_DATE
            format.parse(text)
        } catch (e: ParseException) {
            null
        } ?: return PersonalDataInput.INVALIDATE_DATE
        val adult = (now.clone() as Calendar).apply { add(Calendar.YEAR, -MIN_AGE) }
        return if (date.after(adult.time)) PersonalDataInput.INVALIDATE_DATE else PersonalDataInput.OK
    }

    /** The message shown under a field for [input]; empty for OK. */
    fun getValidationMessage(input: PersonalDataInput): String =
        if (input == PersonalDataInput.OK) "" else messages[input].orEmpty()
}
