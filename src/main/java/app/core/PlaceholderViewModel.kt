package app.core

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class PlaceholderViewModel @Inject constructor() : BaseViewModel() {

    private val mutableNavigation = MutableSharedFlow<RegisterNavigation>(extraBufferCapacity = 2)
    val navigation: SharedFlow<RegisterNavigation> = mutableNavigation

    /** The player exists: on to the verification of the cashier's documents. */
    fun navigateVerify() {
        mutableNavigation.tryEmit(RegisterNavigation.VERIFY)
    }

    /** The e-mail was taken: back to the start screen. */
    fun navigateStart() {
        mutableNavigation.tryEmit(RegisterNavigation.START)
    }
}
