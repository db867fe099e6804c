package app.core

import com.lorrabex.office.presentation.CashierProfileFragment

/**
 * Feeds the cashier profile view model's flow into a FragmentTextCollector for this fragment.
 */
class CashierProfileCollectLambda(private val fragment: CashierProfileFragment) {
    suspend operator fun invoke() {
        // The flow never completes, so this collection does not return
        fragment.viewModel.flow.collect(
            FragmentTextCollector(fragment, 0)
        )
    }
}
