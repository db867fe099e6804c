/*
 * Hilt-injected view model that holds the day mode, starting at SYSTEM_DAY, and an enabled flag,
 * starting false. Both live in private mutable flows that callers see only as read-only
 * StateFlows.
 */
package app.core

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SystemDayViewModel @Inject constructor(
    private val settingsUseCase: core.FieldChecker,
    private val dataStore: core.RepositoryUseCase,
) : BaseViewModel() {
    private val systemDayState = MutableStateFlow(DayMode.SYSTEM_DAY)
    val systemDay: StateFlow<DayMode> = systemDayState.asStateFlow()
    private val enabledState = MutableStateFlow (false)
    val enabled: StateFlow<Boolean> = enabledState.asStateFlow()
}
