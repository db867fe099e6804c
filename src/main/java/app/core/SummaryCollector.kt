/*
 * Applies the chosen history filter to a successful list and publishes deposit and withdrawal
 * totals of the filtered list to owner.summaryFlow. It then returns the filtered list as Success.
 * Empty and Failure events pass through without a summary being emitted.
 */
package app.core

import app.core.FilterType as HistoryFilter

class SummaryCollector(
    private val owner: MediaViewModel
) : suspend (ApiEvent<*>, HistoryFilter, String) -> Any {

    override suspend fun invoke(event: ApiEvent<*>, historyFilter: HistoryFilter, query: String): Any {
        return when (event) {
            is Success<*> -> {
                var list = event.value as List<HistoryItem>
                // 0 keeps every entry, 3 searches by text, the rest match by transaction type name
                when (historyFilter.ordinal) {
                    0 -> {
                    }
                    3 -> {
                        // Queries shorter than two characters yield an empty list; for example,
                        // "a" shows nothing.
                        list = if (query.length == 0 || query.length < 2) {
                            emptyList()
                        } else {
                            list.filter { StringUtils2.contains(it.title, query, false) }
                        }
                    }
                    else -> {
                        // Matches by comparing the transaction type's enum name with the filter's
                        // name.
                        list = list.filter { it.type.name == historyFilter.name }
                    }
                }
                // Both totals are summed from the filtered list, so the summary follows the active
                // filter.
                val deposits = formatAmount(
                    list.filter { it.type == TransactionType.DEPOSIT }.sumOf { it.amount }
                )
                val withdrawals = formatAmount(
                    list.filter { it.type == TransactionType.WITHDRAW }.sumOf { it.amount }
                )
                owner.summaryFlow.emit(AmountSummary(deposits, withdrawals))

                Success(list)
            }
            is Empty -> Empty
            is Failure -> event
        }
    }
}
