package app.core

import org.junit.Assert.assertEquals
import org.junit.Test

/** The log-in form's own checks: empty, length, then format, for each of its three fields. */
class InputValidatorTest {

    @Test
    fun emptyFieldsAreRefusedBeforeAnyOtherCheck() {
        assertEquals(ValidationResult.LOGIN_EMPTY, InputValidator.validateLogin(null))
        assertEquals(ValidationResult.PASSWORD_EMPTY, InputValidator.validatePassword(""))
        assertEquals(ValidationResult.CASH_NUMBER_EMPTY, InputValidator.validateCashNumber(""))
        assertEquals(com.lorrabex.base.R.string.error_empty_field, ValidationResult.LOGIN_EMPTY.messageRes)
    }

    @Test
    fun lengthAndFormatRules() {
        // Length is checked before format: "a!" is too short, not badly formed.
        assertEquals(ValidationResult.LOGIN_TOO_SHORT, InputValidator.validateLogin("a!"))
        assertEquals(ValidationResult.LOGIN_TOO_LONG, InputValidator.validateLogin("c".repeat(21)))
        assertEquals(ValidationResult.LOGIN_INVALID_FORMAT, InputValidator.validateLogin("cash ier"))
        assertEquals(ValidationResult.OK, InputValidator.validateLogin("cashier"))
        assertEquals(ValidationResult.PASSWORD_INVALID_FORMAT, InputValidator.validatePassword("sec ret"))
        assertEquals(ValidationResult.OK, InputValidator.validatePassword("secret1"))
        // Digits only, at most ten, and within an Int (the cash id the server takes).
        assertEquals(ValidationResult.CASH_NUMBER_INVALID_FORMAT, InputValidator.validateCashNumber("42a"))
        assertEquals(ValidationResult.CASH_NUMBER_INVALID_FORMAT, InputValidator.validateCashNumber("9999999999"))
        assertEquals(ValidationResult.CASH_NUMBER_TOO_LONG, InputValidator.validateCashNumber("12345678901"))
        assertEquals(ValidationResult.OK, InputValidator.validateCashNumber("4242"))
    }
}
