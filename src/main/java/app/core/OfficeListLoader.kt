package app.core

import com.lorrabex.office.presentation.OfficeFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.cancellation.CancellationException

/**
 * Shows the transactions of [OfficeFragment]: either the list the adapter already
 * holds, or fresh details collected from the view model.
 *
 * All work happens inside a `try` block so that exceptions are forwarded to
 * Firebase Crashlytics instead of crashing the fragment.
 */
class OfficeListLoader(
    private val fragment: OfficeFragment,
    private val forceRefresh: Boolean
) {
    suspend fun load() {
        try {
            val viewModel = fragment.financeViewModel

            val itemCount = fragment.transactionAdapter?.items?.size
            // A null adapter, an empty list, forceRefresh being true, or the refresh flag being true
            // all lead to the view model. A null flag counts as false.
            val shouldFetchFromServer = forceRefresh ||
                    itemCount == null ||
                    itemCount < 1 ||
                    viewModel.notificationsRepository.prefs.refreshTransactions == true

            if (!shouldFetchFromServer) {
                // Reuse what the adapter already has.
                fragment.transactionAdapter?.items?.let { fragment.showTransactions(it) }
                // Returning here means the view model's details flow is never collected.
                return
            }

            // Suspends as long as the details flow stays open, and redraws the list on each
            // emission.
            viewModel.observeDetails().collect(OfficeStateCollector(fragment, 1))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
