package app.core

/**
 * The office's balance summary (BalanceSummaryBuilder): the balance text, the cash-in text, the
 * balance's share of balance plus cash-in in percent, the currency symbol and the cash-in amount
 * with its formatted text.
 */
data class LocationResult2(
    val balanceText: String,
    val cashInText: String,
    val ratio: Int,
    val currencySymbol: String,
    val cashIn: Double,
    val cashInFormatted: String,
)
