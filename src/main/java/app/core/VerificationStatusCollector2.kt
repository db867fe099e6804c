/*
 * Loads verification data through the view model's upload use case and collects it into a
 * VerificationStateCollector given 1.
 */
package app.core

import com.lorrabex.verify.presentation.screen.VerificationStatusFragment

class VerificationStatusCollector2(
    private val fragment: VerificationStatusFragment
) {

    suspend fun collect() {
        fragment.viewModel.uploadUseCase.load()
            .collect(VerificationStateCollector(fragment, 1))
    }
}
