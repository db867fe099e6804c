/*
 * Keeps the notification screen's state in a StateFlow that starts as InitialState. The state is
 * replaced by notifyEvent or by each item that fetchNotification collects from dataRepository.
 * notificationId is read once from the saved state and is empty when the key is absent.
 */
package app.core

import androidx.lifecycle.SavedStateHandle
import app.core.NotificationsRepository as NotificationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class NotificationViewModel @Inject constructor(
    val syncRepository: NotificationRepository,
    private val dataRepository: NotificationRepository,
    private val preferences:Any,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _state = MutableStateFlow<Any>(InitialState)
    val state = _state.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    val notificationId = savedStateHandle.get<String>("KEY_NOTIFICATION_ID").orEmpty()


    /** A result of the notification's load becomes the state. */
    fun notifyEvent(event: Any) {
        _state.value = event
    }

    /**
     * Suspends until the repository flow completes; each emitted item overwrites the state, so the
     * last one remains.
     */
    suspend fun fetchNotification(uaName: String) {
        dataRepository.fetchNotification(uaName).collect {
            _state.value = it
        }
    }
}
