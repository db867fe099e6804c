package app.core

import androidx.lifecycle.viewModelScope
import com.lorrabex.base.domain.language.GetAppLanguageUseCase
import com.lorrabex.base.domain.language.TranslateFlowStringHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * View model of the cashier profile: the cashier and cash desk data kept at log-in, the current
 * language (title) and day/night mode, and the log-out.
 */
@HiltViewModel
class TranslateOwner @Inject constructor(
    private val prefs: CashierPrefs,
    val title: GetAppLanguageUseCase,
    private val logOutUseCase: PushTokenRefresher,
    val modeRepository: ContextDataSource,
    val translateFlowStringHandler: TranslateFlowStringHandler,
) : BaseViewModel() {

    val profileState: StateFlow<CashierInfo> = MutableStateFlow(
        CashierInfo(
            prefs.cashierAvatarUrl.orEmpty(),
            prefs.cashierName.orEmpty(),
            prefs.cashName.orEmpty(),
            prefs.locationAddress.orEmpty(),
        )
    )

    /** The mode the profile shows; the fragment sets it from modeRepository when it opens. */
    val workMode = MutableStateFlow(DayMode.SYSTEM_DAY)

    /** The job translating the mode's name; replaced whenever the mode is shown again. */
    var modeJob: Job? = null

    private val modeName = MutableStateFlow<String?>(null)

    /** The translated name of the current day/night mode, as soon as one is known. */
    val flow: Flow<String> = modeName.filterNotNull()

    private val loggedOutEvents = Channel<Unit>(Channel.CONFLATED)

    /** One value after each completed log-out. */
    val loggedOut: Flow<Unit> = loggedOutEvents.receiveAsFlow()

    fun showModeName(name: String) {
        modeName.value = name
    }

    /**
     * Drops the session (the push token, the stored token) and reports it on loggedOut; the screen
     * then leaves for the log-in.
     */
    fun logOut(): Job = viewModelScope.launch(Dispatchers.IO) {
        logOutUseCase.refreshPushToken()
        loggedOutEvents.send(Unit)
    }
}
