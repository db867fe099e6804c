package app.core

/**
 * What BalanceSummaryBuilder sums up for the office: the balance reply's two amounts (first the
 * balance, second the imperium balance) in the cash desk's currency.
 */
data class LocationQuery(
    val first: Double,
    val second: Double,
    val currency: Currency,
) {
    data class Currency(val symbol: String)
}
