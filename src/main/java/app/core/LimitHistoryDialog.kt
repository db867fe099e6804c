package app.core

import com.lorrabex.base.R
import com.lorrabex.limit_history.presentation.ui.LimitHistoryFragment

class LimitHistoryDialog(
    private val fragment: LimitHistoryFragment,
) {
    suspend operator fun invoke() {
        val sTitle = fragment.translate.getString(R.string.limit_operation_tittle)
        val viewModel = fragment.viewModel
        val textStartDate = viewModel.dateRange.textStartDate
        val textEndDate = viewModel.dateRange.textEndDate
        // When start and end dates render the same text, the subtitle shows that single date
        // instead of "date - date".
        val sSubtitle = if (textStartDate == textEndDate) textEndDate else "$textStartDate - $textEndDate"
        fragment.configureToolbar(sTitle = sTitle, sSubtitle = sSubtitle, showBackButton = true)
    }
}
