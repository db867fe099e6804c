package app.core

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds no logic of its own and exposes both injected dependencies publicly.
 */
@HiltViewModel
class SessionViewModel2 @Inject constructor(
    val useCase: MediaSourceHelper,
    val dataStore: ApiContext
) : BaseViewModel()
