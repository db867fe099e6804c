package core

import app.core.ErrorResult
import app.core.amountFormat
import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler

/**
 * The sum of a money operation: its checks against the cash desk's limits, with translated
 * reasons, and its display form.
 */
class AmountFormatter(val translator: TranslateStingHandler) {

    /**
     * Null when the typed sum can be sent; otherwise why not: nothing typed, not a positive
     * number, below the minimum deposit or above the maximum (limits of 0 or null are not set).
     */
    suspend fun checkAmount(text: String?, min: Double?, max: Double?): String? {
        val amount = text?.trim()?.toDoubleOrNull()
        return when {
            text.isNullOrBlank() -> translator.getString(R.string.enter_amount)
            amount == null || amount <= 0.0 -> translator.getString(R.string.amount_incorrect)
            min != null && min > 0.0 && amount < min -> "${translator.getString(R.string.min_amount)} ${min.amountFormat()}"
            max != null && max > 0.0 && amount > max -> "${translator.getString(R.string.summ_limit)} ${max.amountFormat()}"
            else -> null
        }
    }

    /** The text for a refused payout code: the server's reason, else the translated one. */
    suspend fun resolveMessage(error: ErrorResult<*>): String =
        error.message?.takeIf { it.isNotBlank() } ?: translator.getString(R.string.incorrect_code)
}
