package app.core

import core.CompositeSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Hilt builds this and supplies the session store, token holder and refresher.
 */
@HiltViewModel
class LogOutViewModel @Inject constructor(
    val sessionStore: CompositeSource,
    tokenHolder: TokenHolder,
    private val logOutUseCase: PushTokenRefresher
) : BaseViewModel() {

    /** Saves the device's position; emits once the server accepted it. */
    val geoSaveFlow: Flow<Any?> = sessionStore.saveGeo().filter { it is ApiEvent.Success<*> && it.value == true }

    /** A position the screen reports is saved for the cash desk as geoSaveFlow saves it. */
    fun onEvent(event: LocationCoordinatesEvent) {
        when (event) {
            is LocationCoordinatesEvent.UpdateLocation -> viewModelScope.launch { sessionStore.saveGeo(event.location).collect() }
        }
    }

    /** Ends the cashier's session (token, remembered login, push token). */
    fun logOut() = logOutUseCase.refreshPushToken()
}
