package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every dependency is a public val for callers to use. multiRoleAdapter and secondAdapter have the
 * same unqualified type, so Hilt fills both from one binding.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    val exceptionHandler: ExceptionHandler,
    val componentContainer: ComponentContainer,
    val cacheWrapper: CacheWrapper,
    val checkInternetUseCase: CheckInternetUseCase,
    val dataSource: DataSource,
    val getUnreadMessageUseCase: GetUnreadMessageUseCase,
    val receiveMessageUseCase: ReceiveMessageUseCase,
    val logOutUseCase: LogOutUseCase,
    val messageStore: MessageStore,
    val multiRoleAdapter: MultiRoleAdapter,
    val configProvider: ConfigProvider,
    val dataPreferenceHelper: DataPreferenceHelper,
    val secondAdapter: MultiRoleAdapter
) : BaseViewModel() {

    private val bottomNavigationState = MutableStateFlow(false)

    /** The bottom navigation shows only on the screens it leads to (its menu's destinations). */
    val bottomNavigationVisible: StateFlow<Boolean> = bottomNavigationState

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
