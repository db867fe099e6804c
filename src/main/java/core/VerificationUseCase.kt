package core

import app.core.ApiEvent
import app.core.CashierPrefs
import app.core.DataRepository
import app.core.RequestStatus
import app.core.VerificationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The verification use cases over the verification repository. kind tells the DI's two apart
 * (1: the activation request's status for the status screen; 0: the other one).
 */
class VerificationUseCase(
    val repository: DataRepository,
    val prefs: CashierPrefs,
    val kind: Int,
) {
    /** The activation request's status (GetActivationRequestStatus) as the status screen shows it. */
    suspend fun load(): Flow<ApiEvent<*>> = repository.loadChats().map { event ->
        if (event is ApiEvent.Success<*> && event.value is RequestStatus) {
            ApiEvent.Success(VerificationStatus.of(event.value as RequestStatus))
        } else {
            event
        }
    }
}
