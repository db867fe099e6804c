/*
 * Collects the office statistics flow from the fragment's finance view model into a
 * FlowCollectorSwitch of type 19.
 */
package app.core

import android.view.View
import kotlin.coroutines.cancellation.CancellationException
import com.lorrabex.office.presentation.OfficeFragment

class OfficeLoadCoroutine(
    private val fragment: OfficeFragment,
    private val view: View
)  {

    suspend fun load() {
        try {
            val viewModel = fragment.financeViewModel
            val flow= viewModel.officeRepository.observeStatistics<ApiResult<OfficeStatisModel>>()
            flow.collect(
                FlowCollectorSwitch(
                    type = 19,
                    fragment = fragment,
                    view = view
                )
            )

        } catch (error: Exception) {
            // Cancellation is rethrown so the coroutine really stops; any other failure shows the
            // finance container, dispatches the error and re-enables the view.
            if (error is CancellationException) throw error
            fragment.showFinanceContainer()
            fragment.dispatchState(ErrorResult3(error))
            view.isEnabled=true
        }
    }
}
