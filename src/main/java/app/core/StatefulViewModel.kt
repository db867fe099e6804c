/*
 * A Hilt view model whose state starts as InitialState and is exposed read-only.
 */
package app.core

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class StatefulViewModel @Inject constructor(
    private val api: AccountRepository,
    private val dataRepo: UserRepository,
    private val sendActivationRequestUseCase: ComponentFactory,
    private val preferences: TranslateHandlerHolder
) : BaseViewModel() {

    /**
     * Private, so only this class can change the state.
     */
    private val _state = MutableStateFlow<InitialState>(InitialState)
    val state: StateFlow<InitialState> = _state
}
