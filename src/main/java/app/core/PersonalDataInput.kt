package app.core

import com.lorrabex.base.R

/**
 * Outcome of checking one field of the personal-data step, with the string id of the message
 * shown under the field (0 for OK).
 */
enum class PersonalDataInput(val messageRes: Int) {
    OK(0),
    EMPTY_NAME(R.string.error_required),
    INVALIDATE_NAME(R.string.error_invalid_format),
    EMPTY_SURNAME(R.string.error_required),
    INVALIDATE_SURNAME(R.string.error_invalid_format),
    EMPTY_DATE(R.string.error_required),
    INVALIDATE_DATE(R.string.error_invalid_format),
    INVALIDATE_PROMO(R.string.error_invalid_format);

    /** True for OK: every checked field passed. */
    fun isValid() = this == OK

    /** Whether the checked fields passed: isValid() as the step's readers take the result. */
    val result: Boolean
        get() = isValid()

    /** The message shown for this outcome now (the translations may still be loading); empty for OK. */
    val value: String
        get() = Validators.getValidationMessage(this)
}
