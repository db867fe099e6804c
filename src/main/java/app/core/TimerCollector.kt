package app.core

import com.lorrabex.verify.presentation.screen.VerificationStepTwoFragment
import kotlinx.coroutines.flow.FlowCollector

/** Shows the time the verification code has left (mm:ss) under the code of the selfie step (kind 1). */
class TimerCollector(private val fragment: VerificationStepTwoFragment, kind: Int) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.binding!!.textTimer.text = value
    }
}
