package app.core

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this and supplies the session store, token holder and refresher.
 */
@HiltViewModel
class LogOutViewModel @Inject constructor(
    val sessionStore: SessionStore,
    tokenHolder: TokenHolder,
    private val logOutUseCase: PushTokenRefresher
) : BaseViewModel()
