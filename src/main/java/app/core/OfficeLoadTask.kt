/*
 * Collects office updates into the fragment through OfficeStateCollector until cancelled. Any
 * other exception is recorded to Crashlytics.
 */
package app.core

import com.lorrabex.office.presentation.OfficeFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.cancellation.CancellationException

class OfficeLoadTask(
    private val fragment: OfficeFragment,
) {
    suspend operator fun invoke() {
        try {
            val viewModel = fragment.financeViewModel
            viewModel.officeRepository.observeOffice().collect(OfficeStateCollector(fragment, 2))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
