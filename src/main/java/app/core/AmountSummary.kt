package app.core

/** The totals of the operations a history list shows: deposits and withdrawals, formatted. */
data class AmountSummary(
    val deposits: String,
    val withdrawals: String,
)
