/*
 * Gets a view model from the fragment's createDialog and collects its timer flow with a
 * TimerCollector for that fragment.
 */
package app.core

import com.lorrabex.verify.presentation.screen.VerificationStepTwoFragment

class VerificationStepTwoCollector2(private val fragment: VerificationStepTwoFragment) {
    suspend fun collect() {
        val viewModel = fragment.createDialog()
        viewModel.timer.collect(TimerCollector(fragment, 1))
    }
}
