/*
 * Collects the verification screen state and sets the blocked screen's toolbar title from each
 * state's title.
 */
package app.core

import com.lorrabex.verify.presentation.screen.VerificationBlockFragment
import kotlinx.coroutines.flow.FlowCollector

/** The blocked screen's toolbar title follows the verification texts. */
class VerificationBlockStateCollector(private val fragment: VerificationBlockFragment) :
    FlowCollector<ImageUploadViewModel.UiState> {

    override suspend fun emit(value: ImageUploadViewModel.UiState) {
        // A state that arrives after the fragment was detached is dropped.
        if (!fragment.isAdded) return
        BaseBindingFragment.`configureToolbar$default`(fragment, value.title, null, null, false, null, false, null, null, null, 0)
    }
}
