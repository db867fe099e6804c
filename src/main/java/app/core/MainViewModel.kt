package app.core

import com.lorrabex.core.data.api.ExceptionHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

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
}
