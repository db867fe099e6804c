/*
 * Checks login, password and cash-number strings against length and character rules, returning the
 * first failing ValidationResult or OK. Null input counts as empty.
 */
package app.core;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class InputValidator {
    public static final Regex ALPHANUMERIC = new Regex("^[A-Za-z0-9]+$");
    public static final Regex NON_WHITESPACE = new Regex("^[\\S]+$");
    public static final Regex DIGITS = new Regex("^\\d+$");

    public static ValidationResult validateLogin(String str) {
        if (str == null) {
            str = "";
        }
        ValidationResult empty = ValidationResult.LOGIN_EMPTY;
        ValidationResult tooLong = ValidationResult.LOGIN_TOO_LONG;
        // Checks run in order: empty, over 20, under 3, then format. So a 21-character string with
        // symbols reports too long, "ab" is too short and "a_b" has a bad format.
        return str.length() == 0 ? empty : str.length() > 20 ? tooLong : str.length() < 3 ? ValidationResult.LOGIN_TOO_SHORT : !ALPHANUMERIC.matches(str) ? ValidationResult.LOGIN_INVALID_FORMAT : ValidationResult.OK;
    }

    public static ValidationResult validatePassword(String str) {
        if (str == null) {
            str = "";
        }
        ValidationResult empty = ValidationResult.PASSWORD_EMPTY;
        ValidationResult tooLong = ValidationResult.PASSWORD_TOO_LONG;
        return str.length() == 0 ? empty : str.length() > 20 ? tooLong : str.length() < 3 ? ValidationResult.PASSWORD_TOO_SHORT : !NON_WHITESPACE.matches(str) ? ValidationResult.PASSWORD_INVALID_FORMAT : ValidationResult.OK;
    }

    public static ValidationResult validateCashNumber(String str) {
        if (str == null) {
            str = "";
        }
        ValidationResult empty = ValidationResult.CASH_NUMBER_EMPTY;
        ValidationResult tooLong = ValidationResult.CASH_NUMBER_TOO_LONG;
        // Ten digits can still fail: "9999999999" passes the digit pattern but exceeds the Int
        // range, so toIntOrNull gives null and the result is invalid format.
        return str.length() == 0 ? empty : str.length() > 10 ? tooLong : str.length() < 1 ? ValidationResult.CASH_NUMBER_TOO_SHORT : !DIGITS.matches(str) ? ValidationResult.CASH_NUMBER_INVALID_FORMAT : StringsKt.toIntOrNull(str) == null ? ValidationResult.CASH_NUMBER_INVALID_FORMAT : ValidationResult.OK;
    }
}
