/*
 * Checks the rules the deposit screens apply before sending a request: ErrorKind.checkPlayerId,
 * SumTextWatcher on a live EditText and its normalize, CodeInputFilter fed one typed character at
 * a time, and ConfirmActionMapper.fromEvent turning ApiEvent outcomes into cancel or typed
 * ErrorResult values.
 */
package app.core

import android.text.SpannableStringBuilder
import android.widget.EditText
import app.SumTextWatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The checks the deposit screens make before a request: the player id, the typed sum, the payout
 * code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DepositInputRulesTest {

    @Test
    fun playerIdMustBeGivenDigitsOnlyAndShortEnough() {
        // Blank input counts as missing, and surrounding spaces are allowed on a valid id, so the
        // check trims first; an id of 19 digits is already too long.
        assertEquals(ErrorKind.REQUIRED, ErrorKind.checkPlayerId("  "))
        assertEquals(ErrorKind.ONLY_NUMBERS, ErrorKind.checkPlayerId("10a01"))
        assertEquals(ErrorKind.TOO_LONG, ErrorKind.checkPlayerId("1".repeat(19)))
        assertNull(ErrorKind.checkPlayerId(" 100001 "))
    }

    @Test
    fun sumFieldKeepsOneSeparatorAndTwoDecimals() {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.addTextChangedListener(SumTextWatcher(field))
        // Leading zeros are dropped, the comma becomes the separator, and after two decimals both
        // the rest of the digits and the second separator are dropped: "0012,345.6" becomes
        // "12.34".
        field.setText("0012,345.6")
        assertEquals("12.34", field.text.toString())
        // A leading separator gets a zero in front, and empty input stays empty.
        assertEquals("0.5", SumTextWatcher.normalize(",5"))
        assertEquals("", SumTextWatcher.normalize(""))
    }

    @Test
    fun payoutCodeIsUpperCasedWithItsLettersFirst() {
        val filter = CodeInputFilter(3)
        val typed = SpannableStringBuilder()
        for (c in "wd 10x01") {
            // Called the way an EditText applies an InputFilter, one character at the end; a null
            // result means the character is kept as typed.
            val out = filter.filter(c.toString(), 0, 1, typed, typed.length, typed.length)
            typed.append(out ?: c.toString())
        }
        // "wd 10x01" becomes "WD1001": letters are upper-cased, the space is refused, and the "x"
        // is refused because it comes after digits.
        assertEquals("WD1001", typed.toString())
    }

    @Test
    fun failedRequestsKeepWhatWentWrong() {
        // An Empty event maps to the cancel action, not to an error.
        assertEquals(ConfirmActionCancel, ConfirmActionMapper.fromEvent<ModelResult>(ApiEvent.Empty, null))
        // Code 0 becomes a CONNECTION error and keeps its message, 500 becomes SERVER, and 409
        // becomes API.
        val unreachable = ConfirmActionMapper.fromEvent<ModelResult>(ApiEvent.ErrorResult(null, "timeout", 0), null) as ErrorResult<*>
        assertEquals(ErrorType.CONNECTION, unreachable.errorType)
        assertEquals("timeout", unreachable.message)
        val server = ConfirmActionMapper.fromEvent<ModelResult>(ApiEvent.ErrorResult(null, "boom", 500), null) as ErrorResult<*>
        assertEquals(ErrorType.SERVER, server.errorType)
        val refused = ConfirmActionMapper.fromEvent<ModelResult>(ApiEvent.ErrorResult(null, "no", 409), null) as ErrorResult<*>
        assertEquals(ErrorType.API, refused.errorType)
    }
}
