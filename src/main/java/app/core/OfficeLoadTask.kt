package app.core

import com.lorrabex.office.presentation.OfficeFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

class OfficeLoadTask(
    private val fragment: OfficeFragment,
) {
    suspend operator fun invoke() {
        try {
            val viewModel = fragment.financeViewModel
            viewModel.officeRepository.observeOffice().collect(OfficeStateCollector(fragment, 2))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
