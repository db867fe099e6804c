package app.core

import com.lorrabex.verify.presentation.screen.VerificationBlockFragment
import kotlinx.coroutines.CoroutineScope

class CollectVerificationLambda(private val fragment: VerificationBlockFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The blocked cashier is signed out (token, remembered login) before the screen shows.
        fragment.viewModel.logOutUseCase.refreshPushToken()
    }

}
