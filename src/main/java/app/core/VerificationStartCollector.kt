/*
 * Collects the file use case's flow into the fragment through a FlowDispatcher until the flow
 * ends.
 */
package app.core

import com.lorrabex.verify.presentation.screen.VerificationStartFragment

class VerificationStartCollector(
    private val fragment: VerificationStartFragment,
) {
    suspend operator fun invoke() {
        fragment.viewModel.fileUseCase.collectFiles().collect(FlowDispatcher(fragment, 28))
    }
}
