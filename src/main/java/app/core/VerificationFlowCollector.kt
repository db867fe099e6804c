package app.core

import com.lorrabex.verify.presentation.screen.VerificationStepTwoFragment

/**
 * Flow adapter for VerificationStepTwoFragment.
 */
class VerificationFlowCollector(
    private val fragment: VerificationStepTwoFragment
) {
    suspend fun collectFlow() {
        // Collection suspends until the events flow ends. Each emitted event goes to the
        // fragment.
        fragment.createDialog()
            .eventHolder
            .events
            .collect { event ->
                fragment.handleEvent(event)
            }
    }
}
