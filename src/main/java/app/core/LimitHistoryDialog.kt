/*
 * When invoked, sets the limit history toolbar to a translated title with a date-range subtitle
 * and an up button. The companion opens the operation details dialog with the supplied arguments.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.lorrabex.base.R
import com.lorrabex.history.presentation.dialog.OperationDetailsDialog
import com.lorrabex.limit_history.presentation.ui.LimitHistoryFragment

class LimitHistoryDialog(
    private val fragment: LimitHistoryFragment,
) {
    suspend operator fun invoke() {
        val sTitle = fragment.translator.getString(R.string.limit_operation_tittle)
        val viewModel = fragment.viewModel
        val textStartDate = viewModel.dateRange.textStartDate
        val textEndDate = viewModel.dateRange.textEndDate
        // A single-day range shows one date. Otherwise a start A and an end B give "A - B".
        val sSubtitle = if (textStartDate == textEndDate) textEndDate else "$textStartDate - $textEndDate"
        fragment.configureToolbar(title = sTitle, subtitle = sSubtitle, showHomeAsUp = true)
    }

    companion object {
        /** Opens the details of a limit history row (arguments under KEY_OPERATION_DETAILS). */
        fun show(fragmentManager: FragmentManager, arguments: Bundle) {
            // The dialog is shown without a tag, so the FragmentManager cannot find it by tag
            // later.
            OperationDetailsDialog().apply { this.arguments = arguments }.show(fragmentManager, null)
        }
    }
}
