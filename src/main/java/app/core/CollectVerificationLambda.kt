package app.core

import com.lorrabex.verify.presentation.screen.VerificationBlockFragment
import kotlinx.coroutines.CoroutineScope

class CollectVerificationLambda(private val fragment: VerificationBlockFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the logout flow finishes emitting or fails.
        fragment.viewModel.logOutUseCase.execute().collect(FragmentFlowCollector(fragment, 27))
    }

}
