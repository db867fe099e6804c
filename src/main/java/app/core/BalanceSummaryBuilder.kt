/*
 * Turns a LocationQuery into display texts: a translated balance line for the first amount, a
 * cash-in line for the second, and the first amount's percentage share of both. buildSummary uses
 * buildBalanceText and packs everything, with the raw and formatted second amount, into a
 * LocationResult2.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler

class BalanceSummaryBuilder(private val translator: TranslateStingHandler) {

    suspend fun buildSummary(query: LocationQuery): LocationResult2 {
        val balanceText = buildBalanceText(query)
        val cashInText = "${formatAmount(query.second)} ${query.currency.symbol}"
        // Share of the first amount in the sum of both amounts, in percent
        val ratio = (query.first / ((query.first + query.second) / 100.0)).toInt()
        // For first = 30 and second = 70 the ratio is 30 / (100 / 100.0) = 30; if both are zero
        // the division gives NaN, which toInt turns into 0.
        return LocationResult2(
            balanceText,
            cashInText,
            ratio,
            query.currency.symbol,
            query.second,
            formatAmount(query.second)
        )
    }

    suspend fun buildBalanceText(query: LocationQuery): String {
        return "${translator.getString(R.string.balance)}: ${formatAmount(query.first)} ${query.currency.symbol}"
    }
}
