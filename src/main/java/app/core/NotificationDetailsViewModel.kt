package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler
import core.RepositoryUseCase
import core.TransactionFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * One notification: fetched by its id (the screen's KEY_NOTIFICATION_ID) and, when still unread,
 * marked read on the server. loading stays true until both are done, so a screen left earlier
 * tells the list to reload.
 */
class NotificationDetailsViewModel(
    useCase: RepositoryUseCase,
    private val translate: TranslateStingHandler,
    // The graph passes its date helper wrapper (a ValueWrapper2) too; the formatter below does the dates here.
    valueWrapper: Any,
    private val formatter: TransactionFormatter,
) : ViewModel() {

    private val repository = useCase.source as NotificationsRepository

    /** Set by the screen from its arguments before the first fetch. */
    var notificationId: String? = null

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()
    val notificationLoadingFlow: Flow<Boolean> get() = loading

    private val _state = MutableStateFlow<NotificationResultModel?>(null)
    val state: StateFlow<NotificationResultModel?> = _state.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title.asStateFlow()

    private var job: Job? = null

    /** The notification's day and time as the screen shows them. */
    val time: String get() = formatter.formatDateTime(_state.value?.createdAt)

    /** Fetches the notification, then marks it read when it was new. A running fetch is kept. */
    fun getNotificationById() {
        val id = notificationId ?: return
        if (job?.isActive == true) return
        job = viewModelScope.launch {
            _loading.value = true
            _error.value = null
            var loaded: NotificationResultModel? = null
            repository.fetchNotification(id).collect { event ->
                when (event) {
                    is ApiEvent.Success -> loaded = event.value
                    is ApiEvent.ErrorResult -> _error.value = event.message ?: event.exception?.message
                    ApiEvent.Empty -> Unit
                }
            }
            val notification = loaded
            if (notification != null) {
                _state.value = notification
                if (notification.status == 0) {
                    repository.setRead(id).collect { event ->
                        when (event) {
                            is ApiEvent.Success -> _state.value = notification.copy(status = 1)
                            is ApiEvent.ErrorResult -> _error.value = event.message ?: event.exception?.message
                            ApiEvent.Empty -> Unit
                        }
                    }
                }
            }
            _loading.value = false
        }
    }

    /** The screen's title in the cashier's language. */
    suspend fun getWindowArgs() {
        _title.value = translate.getString(R.string.notification_details_title)
    }
}
