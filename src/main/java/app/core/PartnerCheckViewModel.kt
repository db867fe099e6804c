package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Partner check screen: validates the typed user id, asks the server whether it belongs to a partner
 * and keeps the last answer in [state] (null before the first check).
 */
@HiltViewModel
class PartnerCheckViewModel @Inject constructor(
    private val repository: PartnerCheckRepository,
) : ViewModel() {

    private val _state = MutableStateFlow<ApiEvent<PartnerCheckResult>?>(null)
    val state: StateFlow<ApiEvent<PartnerCheckResult>?> = _state.asStateFlow()

    private var checkJob: Job? = null

    /**
     * An empty or non-numeric id gives an ErrorResult with [CODE_EMPTY_ID] / [CODE_INVALID_ID] and
     * sends nothing. A check still running is cancelled by a new one.
     */
    fun check(userId: String?): Job? {
        val text = userId?.trim().orEmpty()
        if (text.isEmpty()) {
            _state.value = ErrorResult3(message = null, code = CODE_EMPTY_ID)
            return null
        }
        val id = text.toLongOrNull()
        if (id == null || id <= 0) {
            _state.value = ErrorResult3(message = null, code = CODE_INVALID_ID)
            return null
        }
        checkJob?.cancel()
        return viewModelScope.launch {
            repository.checkPartner(id).collect { event ->
                @Suppress("UNCHECKED_CAST")
                _state.value = when (event) {
                    is ApiEvent.Success<*> -> event as ApiEvent<PartnerCheckResult>
                    is ApiEvent.ErrorResult -> event
                    else -> Empty
                }
            }
        }.also { checkJob = it }
    }

    companion object {
        const val CODE_EMPTY_ID = -1
        const val CODE_INVALID_ID = -2
    }
}
