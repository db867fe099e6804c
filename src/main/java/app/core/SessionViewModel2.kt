package app.core

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds no logic of its own and exposes both injected dependencies publicly.
 */
@HiltViewModel
class SessionViewModel2 @Inject constructor(
    val useCase: MediaSourceHelper,
    val repository: DepositEposRepository
) : BaseViewModel() {

    /** The last step before the CashPay page opens: a fresh payment token for the page. */
    suspend fun finishPayFlow() = repository.webPayToken().collect { event ->
        if (event is ApiEvent.ErrorResult) payError.value = event.message
    }

    /** Why the payment token could not be had, for the page's error snackbar. */
    val payError = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
}
