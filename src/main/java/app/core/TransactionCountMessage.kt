/*
 * Sets the title state to the number of items that are not visible. It then builds a file
 * description from the title and date range and passes it to the callback.
 */
package app.core

import com.lorrabex.base.R

class TransactionCountMessage(
    private val viewModel: MediaViewModel,
    private val items: List<HistoryItemApi>?,
    private val callback: (String) -> Unit,
) {
    suspend operator fun invoke() {
        val count = items?.filterNot { it.isVisible }
            ?.count()
        viewModel.titleState.value = count.toString()

        val data = viewModel.dateRange
        val translator = viewModel.translator
        // Equal start and end texts use the single-date string. Otherwise the from-to string
        // receives both dates after the title.
        val result = if (data.textStartDate == data.textEndDate)
            String.format(
                translator.getString(R.string.file_contains_transactions_from),
                viewModel.title.value,
                viewModel.dateRange.textStartDate
            )
        else
            String.format(
                translator.getString(R.string.file_contains_transactions_from_to),
                viewModel.title.value,
                viewModel.dateRange.textStartDate,
                viewModel.dateRange.textEndDate
            )

        callback(result)
    }
}
