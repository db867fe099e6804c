/*
 * Collects verification events for the second verification step and switches the fragment's
 * progress indicator to match. On success it also writes the code text and starts the dialog's
 * timer.
 */
package app.core

import com.lorrabex.base.R
import com.lorrabex.verify.presentation.screen.VerificationStepTwoFragment
import kotlinx.coroutines.flow.FlowCollector

class VerificationCodeCollector(private val fragment: VerificationStepTwoFragment) : FlowCollector<ApiEvent<*>> {
    override suspend fun emit(value: ApiEvent<*>) {
        // Empty turns loading on; Success and ErrorResult turn it off.
        when(value) {
            is ApiEvent.Success<*> -> {
                fragment.showProgress(false)
                // The template is filled through String.format with the cash id from the dialog's
                // stored data.
                val verificationCode = String.format(fragment.translateStringHandler.getString(R.string.verification_code_template),
                    fragment.createDialog().dataPref.cashId)
                fragment.binding!!.textDescription.text = verificationCode
                fragment.createDialog().startTimer()
            }
            is ApiEvent.ErrorResult -> fragment.showProgress(false)
            ApiEvent.Empty -> fragment.showProgress(true)
        }
    }
}
