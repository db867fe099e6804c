/*
 * Shows an error snackbar that the report export failed, titled with the report export string.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.history.presentation.HistoryFragment

class ExportReportTask(
    private val fragment: HistoryFragment
) {
    suspend operator fun invoke() {
        // Its placeholder is filled with the report name the view model holds at this moment.
        val failMessage = fragment.translateStringHandler.getString(R.string.failed_to_export_report)
        fragment.snackbarHelper.showSnackbar(
            fragment.translateStringHandler.getString(R.string.report_export),
            failMessage.format(fragment.viewModel.reportName.value),
            NotificationType.ERROR
        )
    }
}
