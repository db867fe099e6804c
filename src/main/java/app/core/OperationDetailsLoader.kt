/*
 * Loads the details bundle for one history item through the fragment's finance view model. It then
 * opens the operation details dialog with that bundle as its arguments.
 */
package app.core

import android.os.Bundle
import com.lorrabex.mobcash.R
import com.lorrabex.office.presentation.OfficeFragment

class OperationDetailsLoader(
    private val fragment: OfficeFragment,
    private val request: HistoryItem
) {
    suspend fun load() {
        // Navigation happens only after the suspending fetch returns its bundle.
        fragment.financeViewModel.fetchOperationDetails(request).let { bundle: Bundle ->
            fragment.navigation.navigateToWithDefaults(
                actionId = R.id.operationDetailsDialog,
                args = bundle
            )
        }
    }
}
