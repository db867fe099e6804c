package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import core.GeoSessionUseCase
import core.PrefsInteractor
import core.PrefsUseCase
import core.RepositoryUseCase
import core.SessionInteractor
import core.UserPrefsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every dependency is a public val for callers to use. multiRoleAdapter and secondAdapter have the
 * same unqualified type, so Hilt fills both from one binding.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    val exceptionHandler: ExceptionHandler,
    val componentContainer: GeoSessionUseCase,
    val cacheWrapper: SessionInteractor,
    val checkInternetUseCase: NetworkConnectivityChecker,
    val dataSource: core.ContextDataSource,
    val getUnreadMessageUseCase: UnreadMessageCounter,
    val receiveMessageUseCase: MessageStateHolder,
    val logOutUseCase: PushTokenRefresher,
    val messageStore: UserPrefsRepository,
    val multiRoleAdapter: RepositoryUseCase,
    val configProvider: PrefsInteractor,
    val dataPreferenceHelper: PrefsUseCase,
    val secondAdapter: RepositoryUseCase
) : BaseViewModel() {

    /** The push token as it was sent (MainActivityStartupTask): the notifications' repository and prefs. */
    val tokenStore: UserPrefsRepository get() = messageStore

    /** The connectivity check under the name ActivityStateCollector reads. */
    val networkChecker: NetworkConnectivityChecker get() = checkInternetUseCase

    /** The translations source under the name the main screen's sync reads. */
    val syncUseCase: core.ContextDataSource get() = dataSource

    private val bottomNavigationState = MutableStateFlow(false)

    /** The bottom navigation shows only on the screens it leads to (its menu's destinations). */
    val bottomNavigationVisible: StateFlow<Boolean> = bottomNavigationState

    private val loadingState = MutableStateFlow<Int?>(null)

    /** The progress bar's value while the settings load; null hides the bar. */
    val loadingProgress: StateFlow<Int?> = loadingState

    private val errorEvents = MutableSharedFlow<ErrorResult3>(extraBufferCapacity = 1)

    /** The loads' errors; the activity shows each as a toast. */
    val errors: SharedFlow<ErrorResult3> = errorEvents

    /** The day/night setting (the source of multiRoleAdapter, kind 10) the activity applies. */
    val settingsRepository: ContextDataSource
        get() = multiRoleAdapter.source as ContextDataSource

    /** Loads the strings of the saved language while the bar shows; a failure goes to errors. */
    suspend fun loadSettings() {
        loadingState.value = 0
        dataSource.loadTranslations().collect { event ->
            if (event is ApiEvent.ErrorResult) errorEvents.emit(event)
        }
        loadingState.value = null
    }

    fun onDestinationChanged(destinationId: Int) {
        bottomNavigationState.value = destinationId in BOTTOM_NAVIGATION_DESTINATIONS
    }

    companion object {
        /** The items of bottom_navigation_menu. */
        val BOTTOM_NAVIGATION_DESTINATIONS = setOf(
            com.lorrabex.mobcash.R.id.officeFragment,
            com.lorrabex.mobcash.R.id.cashierProfileFragment,
            com.lorrabex.mobcash.R.id.supportFragment,
        )
    }
}
