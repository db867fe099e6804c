package app.core

import androidx.lifecycle.viewModelScope
import common.DeviceStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Hilt injects the SessionRepository through the constructor: the blocked-device screen's check
 * of this device (CheckFingerPrint).
 */
@HiltViewModel
class RepositoryViewModel @Inject constructor(
    val repository: SessionRepository
) : BaseViewModel() {

    /** The answer of each check. */
    val state = MutableSharedFlow<BlockedDeviceState>(extraBufferCapacity = 1)

    /** A check that failed (no answer from the server). */
    val error = MutableSharedFlow<ErrorResult3>(extraBufferCapacity = 1)

    /** Asks the server again; the device status it answers is kept for the office's check. */
    fun checkAuth() {
        viewModelScope.launch {
            repository.loadSession().collect { event ->
                when (event) {
                    is ApiEvent.Success -> {
                        val status = event.value.status
                        status?.let { repository.dataStore.setStateFingerPrintCode(it) }
                        state.emit(when (DeviceStatus.byCode[status]) {
                            DeviceStatus.ALLOWED -> BlockedDeviceState.SuccessState
                            DeviceStatus.BLOCKED -> BlockedDeviceState.BlockedState
                            else -> BlockedDeviceState.UnknownState
                        })
                    }
                    is ApiEvent.ErrorResult -> {
                        error.emit(event)
                        state.emit(BlockedDeviceState.UnknownState)
                    }
                    ApiEvent.Empty -> Unit
                }
            }
        }
    }
}
