/*
 * Suspends while collecting the fragment's view-model state, passing each value to a
 * VerificationBlockStateCollector.
 */
package app.core

import com.lorrabex.verify.presentation.screen.VerificationBlockFragment
import kotlinx.coroutines.CoroutineScope

class VerificationBlockCollector(
    private val fragment: VerificationBlockFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.state.collect(VerificationBlockStateCollector(fragment))
    }
}
