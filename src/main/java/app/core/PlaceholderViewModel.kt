package app.core

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class PlaceholderViewModel @Inject constructor() : BaseViewModel() {

    // A channel keeps a move until the screen collects it (a view being recreated, say).
    private val mutableNavigation = Channel<RegisterNavigation>(Channel.BUFFERED)
    val navigation: Flow<RegisterNavigation> = mutableNavigation.receiveAsFlow()

    /** The player exists: on to the verification of the cashier's documents. */
    fun navigateVerify() {
        mutableNavigation.trySend(RegisterNavigation.VERIFY)
    }

    /** The e-mail was taken: back to the start screen. */
    fun navigateStart() {
        mutableNavigation.trySend(RegisterNavigation.START)
    }
}
