/*
 * Collects the verification events of the view model returned by fragment.createDialog into a
 * VerificationCodeCollector. The return type is Nothing, so this call ends only by throwing, for
 * example on cancellation.
 */
package app.core

import com.lorrabex.verify.presentation.screen.VerificationStepTwoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class VerificationStepTwoCollector(
    private val fragment: VerificationStepTwoFragment
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val viewModel = fragment.createDialog()
        val collector: FlowCollector<ApiEvent<*>> = VerificationCodeCollector(fragment)
        viewModel.verificationEvents.collect(collector)
    }
}
